/*
 * Exposes three messageSys POST calls. list4Seller and getLast4Seller parse a MessageListResult
 * and updateReadStatus a BaseResult, each wrapped in HttpResult inside an rx Observable.
 */
package com.teldatix.store.config.data.net.message;

import com.teldatix.store.config.IPConfig;
import com.teldatix.store.config.data.net.HttpResult;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.message.bean.MessageListResult;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 消息系统
 */
public interface MessageSysApi {
    /**
     * Every interface in this package group computes this constant the same way, from IPConfig at
     * interface initialization.
     */
    public static final String end_point = IPConfig.getBaseURL();

    @POST("messageSys/list4Seller")
    Observable<HttpResult<MessageListResult>> list4Seller(@Body RequestBody body);

    @POST("messageSys/updateReadStatus")
    Observable<HttpResult<BaseResult>> updateReadStatus(@Body RequestBody body);

    @POST("messageSys/getLast4Seller")
    Observable<HttpResult<MessageListResult>> getLast4Seller(@Body RequestBody body);

}

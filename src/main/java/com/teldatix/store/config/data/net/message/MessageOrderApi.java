/*
 * Binds three messageOrder paths to Retrofit POST calls: two are parsed as a MessageListResult and
 * updateReadStatus as a BaseResult. Building a call sends nothing; the request runs only when the
 * returned rx Observable is subscribed.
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
 * Desc     消息订单
 */
public interface MessageOrderApi {
    public static final String end_point = IPConfig.getBaseURL();

    @POST("messageOrder/list4Seller")
    Observable<HttpResult<MessageListResult>> list4Seller(@Body RequestBody body);

    /**
     * The caller decides which fields go in the body; nothing here shapes it.
     */
    @POST("messageOrder/updateReadStatus")
    Observable<HttpResult<BaseResult>> updateReadStatus(@Body RequestBody body);

    @POST("messageOrder/getLast4Seller")
    Observable<HttpResult<MessageListResult>> getLast4Seller(@Body RequestBody body);
}

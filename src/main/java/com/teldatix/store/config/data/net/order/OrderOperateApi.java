/*
 * Wraps the single orderOperate/list POST call. Its reply is parsed as an OrderOperateListResult
 * inside HttpResult, and the request goes out only when the rx Observable is subscribed.
 */
package com.teldatix.store.config.data.net.order;

import com.teldatix.store.config.IPConfig;
import com.teldatix.store.config.data.net.HttpResult;
import com.teldatix.store.view.order.bean.OrderOperateListResult;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface OrderOperateApi {
    public static final String end_point = IPConfig.getBaseURL();

    @POST("orderOperate/list")
    Observable<HttpResult<OrderOperateListResult>> orderOperateList(@Body RequestBody body);


}

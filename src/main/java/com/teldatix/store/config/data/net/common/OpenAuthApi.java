/*
 * Retrofit interface for three openAuth POST endpoints. Each takes a caller-built RequestBody, and
 * each reply is wrapped in HttpResult.
 */
package com.teldatix.store.config.data.net.common;

import com.teldatix.store.config.IPConfig;
import com.teldatix.store.config.data.net.HttpResult;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.user.bean.OpenAuthListResult;
import com.teldatix.store.view.user.bean.OpenAuthResult;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface OpenAuthApi {
    String end_point = IPConfig.getBaseURL();

    // 绑定
    @POST("openAuth/bind")
    Observable<HttpResult<OpenAuthResult>> openAuthBind(@Body RequestBody requestBody);

    // 查询绑定列表
    @POST("openAuth/list")
    Observable<HttpResult<OpenAuthListResult>> openAuthList(@Body RequestBody requestBody);

    // 解绑
    @POST("openAuth/unbind")
    Observable<HttpResult<BaseResult>> openAuthUnbind(@Body RequestBody requestBody);
}

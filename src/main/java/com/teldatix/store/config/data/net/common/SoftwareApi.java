/*
 * Retrofit interface with one POST to softwareApp/checkAppConsumerUpdate. The caller builds the
 * RequestBody, and the reply becomes HttpResult<AppVersionResult>.
 */
package com.teldatix.store.config.data.net.common;

import com.teldatix.store.config.IPConfig;
import com.teldatix.store.config.data.net.HttpResult;
import com.teldatix.store.view.user.bean.AppVersionResult;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface SoftwareApi {
    String end_point = IPConfig.getBaseURL();

    // app版本检测
    @POST("softwareApp/checkAppConsumerUpdate")
    Observable<HttpResult<AppVersionResult>> checkAppConsumerUpdate(@Body RequestBody requestBody);
}

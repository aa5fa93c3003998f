/*
 * Retrofit calls under merchantSeniorAuth/ to save or update a senior authentication record and to
 * read it back as MerchantSeniorAuthResult. The save call returns only a BaseResult status. Each
 * request is sent when its Observable is subscribed.
 */
package com.teldatix.store.config.data.net.merchant;

import com.teldatix.store.config.IPConfig;
import com.teldatix.store.config.data.net.HttpResult;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.entering.bean.MerchantSeniorAuthResult;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface MerchantSeniorAuthApi {
    String end_point = IPConfig.getBaseURL();

    @POST("merchantSeniorAuth/saveOrUpdate")
    Observable<HttpResult<BaseResult>> merchantSeniorAuthSaveOrUpdate(@Body RequestBody body);

    @POST("merchantSeniorAuth/getInfo")
    Observable<HttpResult<MerchantSeniorAuthResult>> merchantSeniorAuthGetInfo(@Body RequestBody body);
}

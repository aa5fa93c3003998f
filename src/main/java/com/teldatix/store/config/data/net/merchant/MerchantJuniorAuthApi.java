/*
 * Retrofit calls under merchantJuniorAuth/ to save or update a junior authentication record and to
 * read it back as MerchantJuniorAuthResult. The save call returns only a BaseResult status. Both
 * requests go out only when their Observable is subscribed.
 */
package com.teldatix.store.config.data.net.merchant;

import com.teldatix.store.config.IPConfig;
import com.teldatix.store.config.data.net.HttpResult;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.entering.bean.MerchantJuniorAuthResult;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface MerchantJuniorAuthApi {
    String end_point = IPConfig.getBaseURL();

    @POST("merchantJuniorAuth/saveOrUpdate")
    Observable<HttpResult<BaseResult>> merchantJuniorAuthSaveOrUpdate(@Body RequestBody body);

    @POST("merchantJuniorAuth/getInfo")
    Observable<HttpResult<MerchantJuniorAuthResult>> merchantJuniorAuthGetInfo(@Body RequestBody body);
}

/*
 * Retrofit calls under merchantAuth/ to save or update an authentication record and to read it
 * back as ShopAuthenCommitResult. The save call returns BaseResult, so in this interface the
 * stored record is visible only through a following get call.
 */
package com.teldatix.store.config.data.net.merchant;

import com.teldatix.store.config.IPConfig;
import com.teldatix.store.config.data.net.HttpResult;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.user.bean.ShopAuthenCommitResult;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface MerchantAuthApi {
    String end_point = IPConfig.getBaseURL();

    @POST("merchantAuth/saveOrUpdate")
    Observable<HttpResult<BaseResult>> merchantAuthSaveOrUpdate(@Body RequestBody body);

    @POST("merchantAuth/get")
    Observable<HttpResult<ShopAuthenCommitResult>> merchantAuthGet(@Body RequestBody body);
}

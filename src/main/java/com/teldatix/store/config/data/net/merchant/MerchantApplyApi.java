/*
 * Retrofit calls under merchantApply/: one lists applications as a ClaimList, the other saves an
 * application and returns only a BaseResult status. Both POST the supplied RequestBody and return
 * an Observable that sends the request on subscribe.
 */
package com.teldatix.store.config.data.net.merchant;

import com.teldatix.store.config.IPConfig;
import com.teldatix.store.config.data.net.HttpResult;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.shop.bean.ClaimList;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface MerchantApplyApi {
    String end_point = IPConfig.getBaseURL();

    @POST("merchantApply/listMerchantApply")
    Observable<HttpResult<ClaimList>> listMerchantApply(@Body RequestBody body);

    @POST("merchantApply/saveMerchantApply")
    Observable<HttpResult<BaseResult>> saveMerchantApply(@Body RequestBody body);
}

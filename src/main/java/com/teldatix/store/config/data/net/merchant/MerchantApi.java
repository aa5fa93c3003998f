/*
 * Retrofit service for the merchant record: searching unclaimed stores, reading details, creating,
 * matching, looking up the auth type and updating single fields such as hours, mobile, address,
 * name, logo and location. Every method POSTs a caller-built RequestBody under merchant/ and
 * returns an Observable of HttpResult. The request is only sent when that Observable is
 * subscribed. The per-field update calls all return BaseResult, so they report a status without
 * sending the merchant back.
 */
package com.teldatix.store.config.data.net.merchant;

import com.teldatix.store.config.IPConfig;
import com.teldatix.store.config.data.net.HttpResult;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.entering.bean.CreateMerchantResult;
import com.teldatix.store.view.entering.bean.UnclaimedStoreListResult;
import com.teldatix.store.view.shop.bean.AuthenticationResult;
import com.teldatix.store.view.shop.bean.GetMerchantDetailResult;
import com.teldatix.store.view.shop.bean.ShopDetailResult;
import com.teldatix.store.view.shop.bean.ShopList;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface MerchantApi {
    /**
     * Read once from IPConfig, when the interface is initialized, so it does not track later
     * base-URL changes.
     */
    String end_point = IPConfig.getBaseURL();

    @POST("merchant/listSiftByKwAndCode")
    Observable<HttpResult<UnclaimedStoreListResult>> listSiftByKwAndCode(@Body RequestBody body);

    @POST("merchant/getInfo4Seller")
    Observable<HttpResult<ShopDetailResult>> getInfo4Seller(@Body RequestBody body);

    /**
     * Unlike the update calls, create parses its reply into a CreateMerchantResult payload.
     */
    @POST("merchant/create")
    Observable<HttpResult<CreateMerchantResult>> merchantCreate(@Body RequestBody body);

    @POST("merchant/getMerchantDetail")
    Observable<HttpResult<GetMerchantDetailResult>> getMerchantDetail(@Body RequestBody body);

    @POST("merchant/update")
    Observable<HttpResult<BaseResult>> merchantUpdate(@Body RequestBody body);

    /**
     * Each updateX call targets its own path, so changing several fields takes several requests,
     * each with its own Observable and its own success or failure.
     */
    @POST("merchant/updateBizHours")
    Observable<HttpResult<BaseResult>> updateBizHours(@Body RequestBody body);

    @POST("merchant/updateMobile")
    Observable<HttpResult<BaseResult>> updateMobile(@Body RequestBody body);

    @POST("merchant/updateAddress")
    Observable<HttpResult<BaseResult>> updateAddress(@Body RequestBody body);

    @POST("merchant/updateName")
    Observable<HttpResult<BaseResult>> updateName(@Body RequestBody body);

    @POST("merchant/updateLogo")
    Observable<HttpResult<BaseResult>> updateLogo(@Body RequestBody body);

    @POST("merchant/updateLocation")
    Observable<HttpResult<BaseResult>> updateLocation(@Body RequestBody body);
    @POST("merchant/match")
    Observable<HttpResult<ShopList>> merchantMatch(@Body RequestBody body);
    @POST("merchant/getMerchantAuthType")
    Observable<HttpResult<AuthenticationResult>> getMerchantAuthType(@Body RequestBody body);

    @POST("merchant/saveOrUpdateSpecialService")
    Observable<HttpResult<BaseResult>> saveOrUpdateSpecialService(@Body RequestBody body);
}

/*
 * Retrofit calls under merchantBrand/ that list brands by category or for the merchant, and save a
 * brand. Both list calls parse into the same BrandListResult type. Saving returns a
 * BrandInfoResult rather than a bare status.
 */
package com.teldatix.store.config.data.net.merchant;

import com.teldatix.store.config.IPConfig;
import com.teldatix.store.config.data.net.HttpResult;
import com.teldatix.store.view.entering.bean.BrandInfoResult;
import com.teldatix.store.view.entering.bean.BrandListResult;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface MerchantBrandApi {
    String end_point = IPConfig.getBaseURL();

    @POST("merchantBrand/listByCategoryId")
    Observable<HttpResult<BrandListResult>> listByCategoryId(@Body RequestBody body);

    @POST("merchantBrand/listMerchantBrand")
    Observable<HttpResult<BrandListResult>> listMerchantBrand(@Body RequestBody body);

    @POST("merchantBrand/saveMerchantBrand")
    Observable<HttpResult<BrandInfoResult>> saveMerchantBrand(@Body RequestBody body);

}

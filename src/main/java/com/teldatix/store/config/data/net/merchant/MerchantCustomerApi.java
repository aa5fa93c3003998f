/*
 * Retrofit calls under merchantCustomer/ to list customers, fetch one, and add or update one.
 * addOrUpdate shares CustomerInfoResult with getInfo, so the saved customer comes back in the same
 * shape a lookup returns. Each call is sent when its Observable is subscribed.
 */
package com.teldatix.store.config.data.net.merchant;

import com.teldatix.store.config.IPConfig;
import com.teldatix.store.config.data.net.HttpResult;
import com.teldatix.store.view.staff.bean.CustomerInfoResult;
import com.teldatix.store.view.staff.bean.CustomerListResult;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface MerchantCustomerApi {
    String end_point = IPConfig.getBaseURL();

    @POST("merchantCustomer/list")
    Observable<HttpResult<CustomerListResult>> merchantCustomerList(@Body RequestBody body);

    @POST("merchantCustomer/getInfo")
    Observable<HttpResult<CustomerInfoResult>> getInfo(@Body RequestBody body);

    @POST("merchantCustomer/addOrUpdate")
    Observable<HttpResult<CustomerInfoResult>> addOrUpdate(@Body RequestBody body);
}

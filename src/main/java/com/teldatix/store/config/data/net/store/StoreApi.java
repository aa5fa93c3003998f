/*
 * Groups the store application calls: reading application info, submitting an application, listing
 * application records and fetching the audit result. Each takes a RequestBody built by the caller
 * and returns an rx Observable of HttpResult with its own result type. apply is the only call that
 * parses just a BaseResult.
 */
package com.teldatix.store.config.data.net.store;

import com.teldatix.store.config.IPConfig;
import com.teldatix.store.config.data.net.HttpResult;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.base.bean.GetApplyInfoResult;
import com.teldatix.store.view.shop.bean.StoreAuditResult;
import com.teldatix.store.view.shop.bean.StoreInfoListResult;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface StoreApi {
    public static final String end_point = IPConfig.getBaseURL();

    @POST("store/getApplyInfo")
    Observable<HttpResult<GetApplyInfoResult>> getApplyInfo(@Body RequestBody body);

    @POST("store/apply")
    Observable<HttpResult<BaseResult>> apply(@Body RequestBody body);

    @POST("store/listApplyRecord")
    Observable<HttpResult<StoreInfoListResult>> listApplyRecord(@Body RequestBody body);

    @POST("store/getAuditResult")
    Observable<HttpResult<StoreAuditResult>> getAuditResult(@Body RequestBody body);
}

/*
 * A single Retrofit call that POSTs a request body to bizScope/list and returns an Observable
 * emitting an HttpResult that wraps a BussinessList.
 */
package com.teldatix.store.config.data.net.merchant;

import com.teldatix.store.config.IPConfig;
import com.teldatix.store.config.data.net.HttpResult;
import com.teldatix.store.view.shop.bean.BussinessList;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface BizScopeApi {
    String end_point = IPConfig.getBaseURL();

    @POST("bizScope/list")
    Observable<HttpResult<BussinessList>> bizScopeList(@Body RequestBody body);
    
}

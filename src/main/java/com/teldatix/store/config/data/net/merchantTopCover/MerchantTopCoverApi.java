/*
 * Maps three merchant top cover endpoints to Retrofit POST calls. Each call takes a RequestBody
 * built by the caller and returns an RxJava 1 Observable of HttpResult: the two reads parse a
 * MerchantTopCoverResult, and saveOrUpdate parses only a BaseResult.
 */
package com.teldatix.store.config.data.net.merchantTopCover;

import com.teldatix.store.config.IPConfig;
import com.teldatix.store.config.data.net.HttpResult;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.shop.bean.MerchantTopCoverResult;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 商家头图接口
 */
public interface MerchantTopCoverApi {
    /**
     * This is evaluated once, when the interface is initialized, so later changes to what IPConfig
     * returns are not reflected here.
     */
    public static final String end_point = IPConfig.getBaseURL();

    @POST("merchantTopCover/get4Seller")
    Observable<HttpResult<MerchantTopCoverResult>> get4Seller(@Body RequestBody body);


    @POST("merchantTopCover/saveOrUpdate")
    Observable<HttpResult<BaseResult>> saveOrUpdate(@Body RequestBody body);


    @POST("merchantTopCover/getByMerchantId")
    Observable<HttpResult<MerchantTopCoverResult>> getByMerchantId(@Body RequestBody body);
}

/*
 * Retrofit service for goods under merchantGoods/: listing, two detail lookups, save-or-update,
 * single delete and batch delete. Every method POSTs the RequestBody it is given and returns a
 * cold Observable of HttpResult. The content and encoding of each request are set entirely by the
 * caller.
 */
package com.teldatix.store.config.data.net.merchant;

import com.teldatix.store.config.IPConfig;
import com.teldatix.store.config.data.net.HttpResult;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.shop.bean.GoodsInfoResult;
import com.teldatix.store.view.shop.bean.GoodsListResult;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface MerchantGoodsApi {
    String end_point = IPConfig.getBaseURL();

    @POST("merchantGoods/list")
    Observable<HttpResult<GoodsListResult>> merchantGoodsList(@Body RequestBody body);

    @POST("merchantGoods/getInfo")
    Observable<HttpResult<GoodsInfoResult>> merchantGoodsGetInfo(@Body RequestBody body);

    @POST("merchantGoods/saveOrUpdate")
    Observable<HttpResult<BaseResult>> merchantGoodsSaveOrUpdate(@Body RequestBody body);

    @POST("merchantGoods/delete")
    Observable<HttpResult<BaseResult>> merchantGoodsDelete(@Body RequestBody body);

    /**
     * Batch delete uses a separate path from single delete; which items it removes depends only on
     * the body the caller builds.
     */
    @POST("merchantGoods/deleteBatch")
    Observable<HttpResult<BaseResult>> merchantGoodsDeleteBatch(@Body RequestBody body);

    @POST("merchantGoods/getMerchantGoodsInfo")
    Observable<HttpResult<GoodsInfoResult>> getMerchantGoodsInfo(@Body RequestBody body);
}

/*
 * Covers order transfer over Retrofit POST: saving a transfer, checking it, and accepting,
 * refusing or cancelling it. Only checkTransfer is parsed into a transfer-specific
 * OrderTransferResult. The other four return a bare BaseResult, so callers get no transfer details
 * back from them.
 */
package com.teldatix.store.config.data.net.order;

import com.teldatix.store.config.IPConfig;
import com.teldatix.store.config.data.net.HttpResult;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.order.bean.OrderTransferResult;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Desc     工程转移
 */
public interface OrderTransferApi {
    public static final String end_point = IPConfig.getBaseURL();

    @POST("orderTransfer/cancel")
    Observable<HttpResult<BaseResult>> orderTransferCancel(@Body RequestBody body);

    @POST("orderTransfer/accept")
    Observable<HttpResult<BaseResult>> orderTransferAccept(@Body RequestBody body);

    @POST("orderTransfer/refuse")
    Observable<HttpResult<BaseResult>> orderTransferRefuse(@Body RequestBody body);

    @POST("orderTransfer/saveOrderTransfer")
    Observable<HttpResult<BaseResult>> saveOrderTransfer(@Body RequestBody body);

    /**
     * This is the only call in this interface whose reply is typed beyond BaseResult.
     */
    @POST("orderTransfer/checkTransfer")
    Observable<HttpResult<OrderTransferResult>> checkTransfer (@Body RequestBody body);
}

/*
 * Turns the order endpoints into Retrofit POST calls, one method per relative path under order/,
 * covering creation, stage updates, listing, lookup and cancellation. Every call takes a raw
 * okhttp RequestBody that the caller encodes and returns an rx Observable of HttpResult. The HTTP
 * request runs only on subscription, and the type parameter tells the converter what to parse. The
 * update calls differ in what they return: some parse the refreshed OrderInfoResult and others
 * only a BaseResult. Nothing in this interface enforces an order between the calls.
 */
package com.teldatix.store.config.data.net.order;

import com.teldatix.store.config.IPConfig;
import com.teldatix.store.config.data.net.HttpResult;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.order.bean.OrderInfoResult;
import com.teldatix.store.view.order.bean.OrderListResult;
import com.teldatix.store.view.user.bean.CreateOrderResult;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Desc     订单
 */
public interface OrderApi {
    public static final String end_point = IPConfig.getBaseURL();

    /**
     * Path segments are sent exactly as written, so the capital O here is part of the requested
     * URL.
     */
    @POST("order/OfflinePayment/add")
    Observable<HttpResult<BaseResult>> orderOfflinePaymentAdd(@Body RequestBody body);

    @POST("order/create")
    Observable<HttpResult<CreateOrderResult>> orderCreate(@Body RequestBody body);

    @POST("order/measured/update")
    Observable<HttpResult<OrderInfoResult>> orderMeasuredUpdate(@Body RequestBody body);

    @POST("order/produced/update")
    Observable<HttpResult<OrderInfoResult>> orderProducedUpdate(@Body RequestBody body);

    @POST("order/released/update")
    Observable<HttpResult<OrderInfoResult>> orderReleasedUpdate(@Body RequestBody body);

    @POST("order/designed/update")
    Observable<HttpResult<OrderInfoResult>> orderDesignedUpdate(@Body RequestBody body);

    @POST("order/Installed/update")
    Observable<HttpResult<OrderInfoResult>> orderInstalledUpdate(@Body RequestBody body);

    @POST("order/dimension/update")
    Observable<HttpResult<BaseResult>> orderDimensionUpdate(@Body RequestBody body);

    @POST("order/contracted/update")
    Observable<HttpResult<BaseResult>> contractedUpdate(@Body RequestBody body);

    @POST("order/houseType/update")
    Observable<HttpResult<BaseResult>> houseTypeUpdate(@Body RequestBody body);

    @POST("order/customer/update")
    Observable<HttpResult<OrderInfoResult>> customerUpdate(@Body RequestBody body);

    @POST("order/cancel")
    Observable<HttpResult<BaseResult>> orderCancel(@Body RequestBody body);

    @POST("order/listByCustomer")
    Observable<HttpResult<OrderListResult>> listByCustomer(@Body RequestBody body);

    @POST("order/listByStatus")
    Observable<HttpResult<OrderListResult>> orderListByStatus(@Body RequestBody body);

    @POST("order/listByKeeper")
    Observable<HttpResult<OrderListResult>> orderListByKeeper(@Body RequestBody body);

    /**
     * Unlike the other stage updates, this call is typed to parse an OrderListResult rather than
     * an OrderInfoResult.
     */
    @POST("order/designPlan/update")
    Observable<HttpResult<OrderListResult>> orderDesignPlanUpdate(@Body RequestBody body);

    /**
     * Fetches a single order as OrderInfoResult, the same type that most stage updates return.
     */
    @POST("order/getOrderInfo")
    Observable<HttpResult<OrderInfoResult>> getOrderInfo(@Body RequestBody body);

    @POST("order/againMeasured/update")
    Observable<HttpResult<OrderInfoResult>> orderAgainMeasuredUpdate(@Body RequestBody body);
}

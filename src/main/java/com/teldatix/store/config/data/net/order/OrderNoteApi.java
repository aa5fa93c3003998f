/*
 * Provides two order note calls. listOrderNote parses an OrderRemarksListResult, and saveOrderNote
 * parses an OrderOperateListResult rather than a note list.
 */
package com.teldatix.store.config.data.net.order;

import com.teldatix.store.config.IPConfig;
import com.teldatix.store.config.data.net.HttpResult;
import com.teldatix.store.view.order.bean.OrderOperateListResult;
import com.teldatix.store.view.order.bean.OrderRemarksListResult;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface OrderNoteApi {
    public static final String end_point = IPConfig.getBaseURL();

    @POST("orderNote/listOrderNote")
    Observable<HttpResult<OrderRemarksListResult>> listOrderNote(@Body RequestBody body);

    /**
     * The save reply uses the same type that OrderOperateApi's list call returns.
     */
    @POST("orderNote/saveOrderNote")
    Observable<HttpResult<OrderOperateListResult>> saveOrderNote(@Body RequestBody body);
}

/*
 * Offers two tagOrderCancel POST calls. Both list and save are typed to parse a
 * TagOrderCancelList, so a save reply is read with the same structure as a list reply.
 */
package com.teldatix.store.config.data.net.order;

import com.teldatix.store.config.IPConfig;
import com.teldatix.store.config.data.net.HttpResult;
import com.teldatix.store.view.order.bean.TagOrderCancelList;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface TagOrderCancelApi {
    public static final String end_point = IPConfig.getBaseURL();

    @POST("tagOrderCancel/list")
    Observable<HttpResult<TagOrderCancelList>> tagOrderCancelList(@Body RequestBody body);

    @POST("tagOrderCancel/save")
    Observable<HttpResult<TagOrderCancelList>> tagOrderCancelSave(@Body RequestBody body);
}

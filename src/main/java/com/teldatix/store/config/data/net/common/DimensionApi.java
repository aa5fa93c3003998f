/*
 * Retrofit interface with one POST to dimension/listSpace. The caller builds the RequestBody, and
 * the reply becomes HttpResult<SpaceResult>.
 */
package com.teldatix.store.config.data.net.common;

import com.teldatix.store.config.IPConfig;
import com.teldatix.store.config.data.net.HttpResult;
import com.teldatix.store.view.order.bean.SpaceResult;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface DimensionApi {
    String end_point = IPConfig.getBaseURL();

    // 查询所有空间列表
    @POST("dimension/listSpace")
    Observable<HttpResult<SpaceResult>> dimensionListSpace(@Body RequestBody requestBody);
}

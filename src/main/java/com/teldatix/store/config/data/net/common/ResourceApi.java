/*
 * Retrofit interface with one POST to resource/listByRoleId. The caller builds the RequestBody,
 * and the reply is parsed into HttpResult<StaffRoleListResult>.
 */
package com.teldatix.store.config.data.net.common;

import com.teldatix.store.config.IPConfig;
import com.teldatix.store.config.data.net.HttpResult;
import com.teldatix.store.view.staff.bean.StaffRoleListResult;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ResourceApi {
    String end_point = IPConfig.getBaseURL();

    //按角色获取资源列表
    @POST("resource/listByRoleId")
    Observable<HttpResult<StaffRoleListResult>> listByRoleId(@Body RequestBody requestBody);
}

/*
 * Declares the group-chat calls as a Retrofit service. Each method POSTs a caller-built
 * RequestBody to its own path under imGroup/ and returns an RxJava Observable. That Observable
 * emits the reply parsed into HttpResult, with a payload type chosen per call. No request goes out
 * until the Observable is subscribed, and each subscription sends its own request.
 */
package com.teldatix.store.config.data.net.im;

import com.teldatix.store.config.IPConfig;
import com.teldatix.store.config.data.net.HttpResult;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.rongcloud.bean.GroupAnnountcementResult;
import com.teldatix.store.view.rongcloud.bean.ImGroupSyncListData;
import com.teldatix.store.view.rongcloud.model.IMGroup;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface IMGroupApi {
    /**
     * Interface fields are implicitly static and final, so IPConfig.getBaseURL() is read once,
     * when this interface is first initialized. Any later value it returns is not seen here.
     */
    String end_point = IPConfig.getBaseURL();

    @POST("imGroup/create")
    Observable<HttpResult<IMGroup>> imGroupCreate(@Body RequestBody body);

    @POST("imGroup/dismiss")
    Observable<HttpResult<BaseResult>> imGroupDismiss(@Body RequestBody body);

    @POST("imGroup/update")
    Observable<HttpResult<BaseResult>> imGroupUpdate(@Body RequestBody body);


    @POST("imGroup/getList")
    Observable<HttpResult<IMGroup>> imGroupGetList(@Body RequestBody body);

    @POST("imGroup/getInfo")
    Observable<HttpResult<IMGroup>> imGroupGetInfo(@Body RequestBody body);

    @POST("imGroup/join")
    Observable<HttpResult<BaseResult>> imGroupJoin(@Body RequestBody body);

    @POST("imGroup/remove")
    Observable<HttpResult<BaseResult>> imGroupRemove(@Body RequestBody body);

    @POST("imGroup/quit")
    Observable<HttpResult<BaseResult>> imGroupQuit(@Body RequestBody body);

    @POST("imGroup/sync")
    Observable<HttpResult<ImGroupSyncListData>> imGroupSync(@Body RequestBody body);

    @POST("imGroup/updateNotice")
    Observable<HttpResult<GroupAnnountcementResult>> imGroupUpdateNotice(@Body RequestBody body);

}

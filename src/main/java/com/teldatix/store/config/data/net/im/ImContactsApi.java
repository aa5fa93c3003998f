/*
 * Retrofit service for contact calls under imContacts/, covering listing, search, single lookup,
 * create, update and delete. Every method POSTs the given RequestBody and returns a cold
 * Observable of HttpResult.
 */
package com.teldatix.store.config.data.net.im;

import com.teldatix.store.config.IPConfig;
import com.teldatix.store.config.data.net.HttpResult;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.rongcloud.bean.IMGroupUserList;
import com.teldatix.store.view.rongcloud.bean.IMUserList;
import com.teldatix.store.view.rongcloud.model.IMUser;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ImContactsApi {
    /**
     * Evaluated once, at interface initialization, like the same field in the other service
     * interfaces.
     */
    String end_point = IPConfig.getBaseURL();

    @POST("imContacts/listUser")
    Observable<HttpResult<IMGroupUserList>> listUser(@Body RequestBody body);

    @POST("imContacts/listUserBySearch")
    Observable<HttpResult<IMUserList>> listUserBySearch(@Body RequestBody body);

    @POST("imContacts/getInfo")
    Observable<HttpResult<IMUser>> getInfo(@Body RequestBody body);

    /**
     * Update, create and delete all answer with BaseResult, so none of these three calls returns
     * contact data.
     */
    @POST("imContacts/update")
    Observable<HttpResult<BaseResult>> update(@Body RequestBody body);

    @POST("imContacts/create")
    Observable<HttpResult<BaseResult>> create(@Body RequestBody body);

    @POST("imContacts/delete")
    Observable<HttpResult<BaseResult>> delete(@Body RequestBody body);

}

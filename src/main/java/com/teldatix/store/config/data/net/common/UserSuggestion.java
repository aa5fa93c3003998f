/*
 * Retrofit interface with one POST to userSuggestion/saveUserSuggestion. The caller builds the
 * RequestBody, and the reply is the generic HttpResult<BaseResult>.
 */
package com.teldatix.store.config.data.net.common;

import com.teldatix.store.config.IPConfig;
import com.teldatix.store.config.data.net.HttpResult;
import com.teldatix.store.view.base.bean.BaseResult;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface UserSuggestion {
    String end_point = IPConfig.getBaseURL();

    //提交反馈意见
    @POST("userSuggestion/saveUserSuggestion")
    Observable<HttpResult<BaseResult>> saveUserSuggestion(@Body RequestBody requestBody);
}

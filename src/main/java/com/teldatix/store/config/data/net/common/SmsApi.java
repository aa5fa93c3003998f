/*
 * Retrofit interface for four sms POST endpoints. Each takes a caller-built RequestBody and
 * returns HttpResult<BaseResult>, so success or failure shows only in the envelope's code and
 * message.
 */
package com.teldatix.store.config.data.net.common;

import com.teldatix.store.config.IPConfig;
import com.teldatix.store.config.data.net.HttpResult;
import com.teldatix.store.view.base.bean.BaseResult;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface SmsApi {

    String end_point = IPConfig.getBaseURL();

    // 检验验证码是否正确
    @POST("sms/checkCaptcha")
    Observable<HttpResult<BaseResult>> checkCaptcha(@Body RequestBody requestBody);

    // 发送验证码
    @POST("sms/sendCaptcha")
    Observable<HttpResult<BaseResult>> sendCaptcha(@Body RequestBody requestBody);

    // 发送验证码（手机号码未注册时）
    @POST("sms/sendIfNotRegister")
    Observable<HttpResult<BaseResult>> sendIfNotRegister(@Body RequestBody requestBody);

    // 发送验证码（手机号码已注册时）
    @POST("sms/sendIfRegistered")
    Observable<HttpResult<BaseResult>> sendIfRegistered(@Body RequestBody requestBody);
}

/*
 * Gathers the user account POST calls: captcha requests for registration, login and password
 * recovery; the login calls userLogin, userCaptchaLogin and wxLogin; registration,
 * openAuthBindPhone; and reading or changing profile, phone and password. Calls that sign a user
 * in or return account data parse a UserResult, while captcha requests and most updates parse only
 * a BaseResult. Each takes a RequestBody built by the caller and returns an rx Observable of
 * HttpResult that sends on subscription.
 */
package com.teldatix.store.config.data.net.user;

import com.teldatix.store.config.IPConfig;
import com.teldatix.store.config.data.net.HttpResult;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.base.bean.PasswordFlagResult;
import com.teldatix.store.view.user.bean.UserListResult;
import com.teldatix.store.view.user.bean.UserResult;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Desc     用户操作
 */
public interface UserApi {
    public static final String end_point = IPConfig.getBaseURL();

    @POST("user/getRegisterCaptcha")
    Observable<HttpResult<BaseResult>> getRegisterCaptcha(@Body RequestBody body);

    @POST("user/getLoginCaptcha")
    Observable<HttpResult<BaseResult>> getLoginCaptcha(@Body RequestBody body);

    @POST("user/getFindPasswordCaptcha")
    Observable<HttpResult<BaseResult>> getFindPasswordCaptcha(@Body RequestBody body);

    @POST("user/userCaptchaLogin")
    Observable<HttpResult<UserResult>> userCaptchaLogin(@Body RequestBody body);

    @POST("user/userRegister")
    Observable<HttpResult<UserResult>> userRegister(@Body RequestBody body);

    /**
     * This parses a UserResult, so the recovery reply is read with the same type as the login
     * calls.
     */
    @POST("user/findPassword")
    Observable<HttpResult<UserResult>> findPassword(@Body RequestBody body);

    @POST("user/changePhone")
    Observable<HttpResult<BaseResult>> changePhone(@Body RequestBody body);

    @POST("user/userLoginOut")
    Observable<HttpResult<BaseResult>> userLoginOut(@Body RequestBody body);

    @POST("user/openAuthBindPhone")
    Observable<HttpResult<UserResult>> openAuthBindPhone(@Body RequestBody body);

    @POST("user/getUserInfo")
    Observable<HttpResult<UserResult>> getUserInfo(@Body RequestBody body);

    @POST("user/updateUserInfo")
    Observable<HttpResult<BaseResult>> updateUserInfo(@Body RequestBody body);

    @POST("user/wxLogin")
    Observable<HttpResult<UserResult>> wxLogin(@Body RequestBody body);

    @POST("user/userLogin")
    Observable<HttpResult<UserResult>> userLogin(@Body RequestBody body);

    /**
     * The reply is typed as PasswordFlagResult, the only call here with that type.
     */
    @POST("user/checkPasswordExist")
    Observable<HttpResult<PasswordFlagResult>> checkPasswordExist(@Body RequestBody body);

    @POST("user/updatePassword")
    Observable<HttpResult<BaseResult>> updatePassword(@Body RequestBody body);

    /**
     * Reads users into a UserListResult, the only list-typed reply in this interface.
     */
    @POST("user/getUserByList")
    Observable<HttpResult<UserListResult>> getUserByList(@Body RequestBody body);
}

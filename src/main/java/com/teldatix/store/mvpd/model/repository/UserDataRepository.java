/*
 * Builds and sends the app's account requests: login by captcha, password or an access token with
 * openId, captcha requests, registration, password recovery and change, phone binding and change,
 * profile read and update, feedback, multi-user lookup and logout. Every request method fills a
 * fresh HashMap, turns it into a request body with getHttpHelper().getRequestBody, passes that to
 * the matching UserApi or UserSuggestion call, and composes the result with RxUtils.handleResult
 * and then RxUtils.defaultSchedulers. Methods above changePhone send an empty token, while the
 * rest read the user token from userManager when the method runs. userManager must be injected
 * before any token-bearing method is called, or that call throws NullPointerException.
 */
package com.teldatix.store.mvpd.model.repository;

import android.content.Context;

import com.teldatix.store.config.data.net.common.UserSuggestion;
import com.teldatix.store.config.data.net.user.UserApi;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.dagger.component.MainDataRepositoryComponent;
import com.teldatix.store.util.RxUtils;
import com.teldatix.store.util.StringUtil;
import com.teldatix.store.util.requset.EncryptionUtils;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.base.bean.PasswordFlagResult;
import com.teldatix.store.view.user.bean.User;
import com.teldatix.store.view.user.bean.UserListResult;
import com.teldatix.store.view.user.bean.UserResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

/**
 * 用户相关的数据获取库
 */
public class UserDataRepository extends BaseDataRepository{

    /**
     * This class declares its own userManager in addition to the inherited one, so inside this
     * class it hides the base field. Every token read in this file goes through this field, and
     * the members injector fills both fields from the same provider.
     */
    @Inject
    UserManager userManager;

    public UserDataRepository(Context context) {
        super(context);
    }

    /**
     * Passes this exact type to the component, so injection covers this class's own userManager
     * field as well as the inherited fields.
     */
    @Override
    protected void injectDagger(MainDataRepositoryComponent mainDataRepositoryComponent) {
        mainDataRepositoryComponent.inject(this);
    }
    
    /**
     * 短信验证码登录
     * @param phone
     * @param code
     * @return
     */
    public Observable<UserResult> userCaptchaLogin(String phone , String code){
        // The Object-valued map lets origin go in as the Integer 12. getWXLogin and userRegister
        // use String maps and send "12" as text, so the serialized body can carry a number in one
        // case and a string in the other.
        Map<String, Object> param = new HashMap<>();
        param.put("phone",phone);
        param.put("captcha",code);
        // Methods above changePhone put an empty token; every method from changePhone onward reads
        // it from userManager instead.
        param.put("token", "");
        param.put("origin",12);
        // The chain is only assembled and returned, not subscribed, so the caller's subscription
        // starts the request. Every method below ends with the same two compose steps in this
        // order.
        return getHttpHelper().getApi(UserApi.class).userCaptchaLogin(getHttpHelper().
            getRequestBody(param)).compose(RxUtils.handleResult()).compose(RxUtils.defaultSchedulers());
    }

    /**
     * 普通登录
     * @param phone
     * @param password
     * @return
     */
    public Observable<UserResult> userLogin(String phone , String password){
        Map<String, Object> param = new HashMap<>();
        // The plain password is passed to aesEncrypt with EncryptionUtils.ASEKEY as its second and
        // third arguments, and only the returned text goes into the body. findPassword and
        // userRegister do the same, while updatePassword uses StringUtil.getPassword instead.
        param.put("password", EncryptionUtils.aesEncrypt(password, EncryptionUtils.ASEKEY,EncryptionUtils.ASEKEY));
        // Spaces are stripped, so an entry such as "12 34 56" is sent as "123456". A null phone
        // throws NullPointerException here, before any request is built.
        param.put("username",phone.replace(" ",""));
        param.put("token", "");
        param.put("origin",12);
        return getHttpHelper().getApi(UserApi.class).userLogin(getHttpHelper().
            getRequestBody(param)).compose(RxUtils.handleResult()).compose(RxUtils.defaultSchedulers());
    }

    /**
     * 获取登录验证码
     * @param phone
     * @return
     */
    public Observable<BaseResult> getLoginCaptcha(String phone){
        // Captcha requests send only the phone and an empty token, with no origin field, unlike
        // the login and registration calls.
        Map<String, String> param = new HashMap<>();
        param.put("phone",phone);
        param.put("token", "");
        return getHttpHelper().getApi(UserApi.class).getLoginCaptcha(getHttpHelper().
            getRequestBody(param)).compose(RxUtils.handleResult()).compose(RxUtils.defaultSchedulers());
    }

    /**
     * 找回密码
     * @param phone
     * @param password
     * @param code
     * @return
     */
    public Observable<UserResult> findPassword(String phone,String password ,String code){
        Map<String, Object> param = new HashMap<>();
        param.put("phone",phone);
        param.put("password", EncryptionUtils.aesEncrypt(password, EncryptionUtils.ASEKEY,EncryptionUtils.ASEKEY));
        param.put("captcha",code);
        param.put("token", "");
        param.put("origin",12);
        return getHttpHelper().getApi(UserApi.class).findPassword(getHttpHelper().
            getRequestBody(param)).compose(RxUtils.handleResult()).compose(RxUtils.defaultSchedulers());
    }

    /**
     * 获取找回密码验证码
     * @param phone
     * @return
     */
    public Observable<BaseResult> getFindPasswordCaptcha(String phone){
        Map<String, String> param = new HashMap<>();
        param.put("phone",phone);
        param.put("token", "");
        return getHttpHelper().getApi(UserApi.class).getFindPasswordCaptcha(getHttpHelper().
            getRequestBody(param)).compose(RxUtils.handleResult()).compose(RxUtils.defaultSchedulers());
    }


    /**
     * 微信登录
     * @param accessToken
     * @param openId
     * @return
     */
    public Observable<UserResult> getWXLogin(String accessToken,String openId){
        // The access token and openId are forwarded unchanged together with the fixed appType "2";
        // openAuthBindPhone sends the same appType.
        Map<String, String> param = new HashMap<>();
        param.put("accessToken",accessToken);
        param.put("openId",openId);
        param.put("appType","2");
        param.put("token", "");
        param.put("origin", String.valueOf(12));
        return getHttpHelper().getApi(UserApi.class).wxLogin(getHttpHelper().
            getRequestBody(param)).compose(RxUtils.handleResult()).compose(RxUtils.defaultSchedulers());
    }

    /**
     * 注册请求
     * @param phone
     * @param password
     * @param nickname
     * @param code
     * @return
     */
    public Observable<UserResult> userRegister(String phone,String password , String nickname , String code){
        Map<String, String> param = new HashMap<>();
        param.put("captcha",code);
        param.put("origin", String.valueOf(12));
        param.put("password", EncryptionUtils.aesEncrypt(password, EncryptionUtils.ASEKEY,EncryptionUtils.ASEKEY));
        param.put("phone",phone);
        param.put("token", "");
        param.put("nickname",nickname);
        return getHttpHelper().getApi(UserApi.class).userRegister(getHttpHelper().
            getRequestBody(param)).compose(RxUtils.handleResult()).compose(RxUtils.defaultSchedulers());
    }

    /**
     * 注册验证码
     * @param phone
     * @return
     */
    public Observable<BaseResult> getRegisterCaptcha(String phone){
        Map<String, String> param = new HashMap<>();
        param.put("phone",phone);
        param.put("token", "");
        return getHttpHelper().getApi(UserApi.class).getRegisterCaptcha(getHttpHelper().
            getRequestBody(param)).compose(RxUtils.handleResult()).compose(RxUtils.defaultSchedulers());
    }

    /**
     * 开放平台绑定手机号
     * @param phone
     * @param accessToken
     * @param openId
     * @param authType
     * @param captcha
     * @param inviteCode
     * @return
     */
    public Observable<UserResult> openAuthBindPhone(String phone,String accessToken,String openId,String authType,String captcha,String inviteCode){
        // Every argument is put in verbatim, so a null inviteCode is stored as a null map value,
        // and getRequestBody decides how it is serialized.
        Map<String, String> param = new HashMap<>();
        param.put("accessToken",accessToken);
        param.put("appType","2");
        param.put("authType",authType);
        param.put("captcha",captcha);
        param.put("inviteCode",inviteCode);
        param.put("openId",openId);
        param.put("origin", String.valueOf(12));
        param.put("phone",phone);
        param.put("token", "");
        return getHttpHelper().getApi(UserApi.class).openAuthBindPhone(getHttpHelper().
            getRequestBody(param)).compose(RxUtils.handleResult()).compose(RxUtils.defaultSchedulers());
    }

    /**
     * 更换手机号
     * @param phone
     * @param captcha
     * @return
     */
    public Observable<BaseResult> changePhone(String phone,String captcha){
        Map<String, String> param = new HashMap<>();
        // The token is read when this method runs, not when the returned Observable is subscribed,
        // so a token that changes between those two moments is not picked up.
        param.put("token", userManager.getUserToken());
        param.put("captcha",captcha);
        param.put("phone",phone);
        return getHttpHelper().getApi(UserApi.class).changePhone(getHttpHelper().
            getRequestBody(param)).compose(RxUtils.handleResult()).compose(RxUtils.defaultSchedulers());
    }

    /**
     * 更新用户密码
     * @param oldPassword
     * @param newPassword
     * @return
     */
    public Observable<BaseResult> updatePassword(String oldPassword,String newPassword){
        Map<String, String> param = new HashMap<>();
        param.put("token", userManager.getUserToken());
        // Both passwords go through StringUtil.getPassword rather than the aesEncrypt call used by
        // login, registration and findPassword, so the two paths use different helpers to prepare
        // the password.
        param.put("oldPassword", StringUtil.getPassword(oldPassword));
        param.put("newPassword",StringUtil.getPassword(newPassword));
        return getHttpHelper().getApi(UserApi.class).updatePassword(getHttpHelper().
            getRequestBody(param)).compose(RxUtils.handleResult()).compose(RxUtils.defaultSchedulers());
    }

    /**
     * 新增用户意见建议
     * @param contactWay
     * @param content
     * @return
     */
    public Observable<BaseResult> saveUserSuggestion(String contactWay,String content){
        Map<String, String> param = new HashMap<>();
        param.put("token", userManager.getUserToken());
        param.put("contactWay",contactWay);
        param.put("content",content);
        // This call goes through the UserSuggestion API interface rather than UserApi, but the
        // body is built from the same token-plus-fields map.
        return getHttpHelper().getApi(UserSuggestion.class).saveUserSuggestion(getHttpHelper().
            getRequestBody(param)).compose(RxUtils.handleResult()).compose(RxUtils.defaultSchedulers());
    }

    /**
     * 获取用户详细信息
     * @return
     */
    public Observable<UserResult> getUserInfo(){
        Map<String, String> param = new HashMap<>();
        param.put("token", userManager.getUserToken());
        return getHttpHelper().getApi(UserApi.class).getUserInfo(getHttpHelper().
            getRequestBody(param)).compose(RxUtils.handleResult()).compose(RxUtils.defaultSchedulers());
    }
    
    /**
     * 更新用户信息
     * @param user
     * @return
     */
    public Observable<BaseResult> updateUserInfo(User user){
        Map<String, String> param = new HashMap<>();
        param.put("token", userManager.getUserToken());
        param.put("age", user.getAge());
        // Only avatar is guarded against null and replaced by an empty string. The other getters
        // are put as returned, so a null field reaches getRequestBody as a null map value.
        param.put("avatar", user.getAvatar()==null?"":user.getAvatar());
        param.put("province", user.getProvince());
        param.put("city", user.getCity());
        param.put("district", user.getDistrict());
        // The body field is called "name" but carries the user's username, not the nickname sent
        // on the next line.
        param.put("name", user.getUsername());
        param.put("nickname", user.getNickname());
        param.put("sex", String.valueOf(user.getSex()));
        return getHttpHelper().getApi(UserApi.class).updateUserInfo(getHttpHelper().
            getRequestBody(param)).compose(RxUtils.handleResult()).compose(RxUtils.defaultSchedulers());
    }

    /**
     * 获取是否设置密码
     * @return
     */
    public Observable<PasswordFlagResult> checkPasswordExist(){
        Map<String, String> param = new HashMap<>();
        param.put("token", userManager.getUserToken());
        return getHttpHelper().getApi(UserApi.class).checkPasswordExist(getHttpHelper().
            getRequestBody(param)).compose(RxUtils.handleResult()).compose(RxUtils.defaultSchedulers());
    }

    /**
     * 获取多个用户的信息
     * @param userIds
     * @return
     */
    public Observable<UserListResult> getUserByList(List<String> userIds){
        Map<String, Object> param = new HashMap<>();
        param.put("token", userManager.getUserToken());
        // The whole list is stored as one value, which is why this map is Object-valued. An empty
        // list is sent as is and is not short-circuited.
        param.put("userIdList", userIds);
        return getHttpHelper().getApi(UserApi.class).getUserByList(getHttpHelper().
            getRequestBody(param)).compose(RxUtils.handleResult()).compose(RxUtils.defaultSchedulers());
    }

    /**
     * 用户注销接口
     * @return
     */
    public Observable<BaseResult> userLoginOut(){
        Map<String, String> param = new HashMap<>();
        param.put("token", userManager.getUserToken());
        return getHttpHelper().getApi(UserApi.class).userLoginOut(getHttpHelper().
            getRequestBody(param)).compose(RxUtils.handleResult()).compose(RxUtils.defaultSchedulers());
    }

    /**
     * flatMap wraps each UserResult in Observable.just, so composing this transformer re-emits the
     * same items in the same order. Items, errors and completion pass through unchanged.
     */
    public Observable.Transformer<UserResult, UserResult> saveUserResult2DB(){
        return new Observable.Transformer<UserResult, UserResult>() {
            @Override
            public Observable<UserResult> call(Observable<UserResult> tObservable) {
                return tObservable.flatMap(new Func1<UserResult, Observable<UserResult>>() {
                    @Override
                    public Observable<UserResult> call(UserResult sysConfigData) {
                        return Observable.just(sysConfigData);
                    }
                });
            }
        };
    }
}

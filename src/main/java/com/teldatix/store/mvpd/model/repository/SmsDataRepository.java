/*
 * Builds SMS verification requests. Each public method fills a map of string form fields and turns
 * it into a request body through the shared HTTP helper. It then calls the matching SmsApi
 * endpoint and returns the Observable after composing RxUtils.handleResult and then
 * RxUtils.defaultSchedulers. No request goes out until a caller subscribes to the returned
 * Observable. Every method except sendCaptcha reads its token from the inherited userManager.
 */
package com.teldatix.store.mvpd.model.repository;

import android.content.Context;

import com.teldatix.store.config.data.net.common.SmsApi;
import com.teldatix.store.mvpd.dagger.component.MainDataRepositoryComponent;
import com.teldatix.store.util.RxUtils;
import com.teldatix.store.view.base.bean.BaseResult;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class SmsDataRepository extends BaseDataRepository {

    public SmsDataRepository(Context context) {
        super(context);
    }

    @Override
    protected void injectDagger(MainDataRepositoryComponent mainDataRepositoryComponent) {
        // Passes this instance to the component's inject overload for this type, which fills
        // inherited fields such as the userManager read by the request methods below.
        mainDataRepositoryComponent.inject(this);
    }

    public Observable<BaseResult> sendCaptcha(String phone, String bizCode) {

        Map<String, String> params = new HashMap<>();
        // Here the token field gets a literal value instead of a value read from userManager, so
        // this call never touches userManager.
        params.put("token", "");
        params.put("phone", phone);
        params.put("bizCode", bizCode);
        return getHttpHelper().getApi(SmsApi.class)
                .sendCaptcha(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }

    public Observable<BaseResult> checkCaptcha(String phone, String captcha) {

        Map<String, String> params = new HashMap<>();
        params.put("token", userManager.getUserToken());
        params.put("phone", phone);
        params.put("captcha", captcha);
        // This fixed bizCode is the same one sendIfRegistered sends, while sendIfNotRegister sends
        // a different code.
        params.put("bizCode", "msg-014");

        return getHttpHelper().getApi(SmsApi.class)
                .checkCaptcha(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }

    public Observable<BaseResult> sendIfNotRegister(String phone) {
        Map<String, String> params = new HashMap<>();
        params.put("token", userManager.getUserToken());
        params.put("phone", phone);
        params.put("bizCode", "msg-015");

        return getHttpHelper().getApi(SmsApi.class)
                .sendIfNotRegister(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }

    public Observable<BaseResult> sendIfRegistered(String phone) {
        Map<String, String> params = new HashMap<>();
        params.put("token", userManager.getUserToken());
        params.put("phone", phone);
        params.put("bizCode", "msg-014");

        return getHttpHelper().getApi(SmsApi.class)
                .sendIfRegistered(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }
}

/*
 * Binds, unbinds and lists third-party login authorisations through OpenAuthApi. Unlike the shop
 * repositories, these calls send userManager.getUserToken() and not the shop token. Each method
 * builds a map of strings and has the HTTP helper turn it into a request body. It returns the
 * Observable composed with an explicitly typed RxUtils.handleResult and then
 * RxUtils.defaultSchedulers.
 */
package com.teldatix.store.mvpd.model.repository;

import android.content.Context;

import com.teldatix.store.config.data.net.common.OpenAuthApi;
import com.teldatix.store.mvpd.dagger.component.MainDataRepositoryComponent;
import com.teldatix.store.util.RxUtils;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.user.bean.OpenAuthListResult;
import com.teldatix.store.view.user.bean.OpenAuthResult;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * 第三方登录授权
 */

public class OpenAuthDataRepository extends BaseDataRepository {

    public OpenAuthDataRepository(Context context) {
        super(context);
    }

    /**
     * Lets the Dagger component set userManager, which every call here needs for the user token.
     */
    @Override
    protected void injectDagger(MainDataRepositoryComponent daggerMainDataRepository) {
        daggerMainDataRepository.inject(this);
    }

    //绑定认证
    public Observable<OpenAuthResult> openAuthBind(int authType, String openId, String accessToken) {
        Map<String, String> params = new HashMap<>();
        params.put("token", userManager.getUserToken());
        // authType is sent as its decimal text, e.g. 3 becomes "3". openId and accessToken are
        // passed through unchecked.
        params.put("authType", String.valueOf(authType));
        params.put("appType", "2");
        params.put("openId", openId);
        params.put("accessToken", accessToken);
        return getHttpHelper().getApi(OpenAuthApi.class).openAuthBind(getHttpHelper().getRequestBody(params)).compose(RxUtils.<OpenAuthResult>handleResult()).compose(RxUtils.defaultSchedulers());
    }

    //解绑认证
    public Observable<BaseResult> openAuthUnbind(String openAuthId) {
        Map<String, String> params = new HashMap<>();
        params.put("token", userManager.getUserToken());
        // Only the token and the given id are sent; unlike bind and list, there is no appType.
        params.put("openAuthId", openAuthId);
        return getHttpHelper().getApi(OpenAuthApi.class).openAuthUnbind(getHttpHelper().getRequestBody(params)).compose(RxUtils.<BaseResult>handleResult()).compose(RxUtils.defaultSchedulers());
    }

    //认证列表
    public Observable<OpenAuthListResult> openAuthList() {
        Map<String, String> params = new HashMap<>();
        params.put("token", userManager.getUserToken());
        params.put("appType", "2");
        // The paging values are fixed and not taken from the caller, so this method always asks
        // for page "1" with pageSize "0".
        params.put("pageNum", "1");
        params.put("pageSize", "0");
        return getHttpHelper().getApi(OpenAuthApi.class).openAuthList(getHttpHelper().getRequestBody(params)).compose(RxUtils.<OpenAuthListResult>handleResult()).compose(RxUtils.defaultSchedulers());
    }
}

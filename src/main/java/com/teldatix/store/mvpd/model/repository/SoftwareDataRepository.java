/*
 * Sends an app version check. checkAppConsumerUpdate gathers the user token, fixed appType and
 * platform fields, and the installed version code read from mContext. It posts them through
 * SoftwareApi and returns the Observable after RxUtils.handleResult and RxUtils.defaultSchedulers.
 */
package com.teldatix.store.mvpd.model.repository;

import android.content.Context;

import com.teldatix.store.config.data.net.common.SoftwareApi;
import com.teldatix.store.mvpd.dagger.component.MainDataRepositoryComponent;
import com.teldatix.store.util.RxUtils;
import com.teldatix.store.util.Utils;
import com.teldatix.store.view.user.bean.AppVersionResult;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class SoftwareDataRepository extends BaseDataRepository {

    public SoftwareDataRepository(Context context) {
        super(context);
    }

    @Override
    protected void injectDagger(MainDataRepositoryComponent mainDataRepositoryComponent) {
        mainDataRepositoryComponent.inject(this);
    }

    public Observable<AppVersionResult> checkAppConsumerUpdate() {
        Map<String, String> params = new HashMap<>();
        int curCode = Utils.getVersionCode(mContext);
        params.put("token", userManager.getUserToken());
        params.put("appType", "2");
        // The version code is sent as decimal text, so a code of 42 becomes "42".
        params.put("build", String.valueOf(curCode));
        params.put("mobileTerminalType", "Android");

        return getHttpHelper().getApi(SoftwareApi.class)
                .checkAppConsumerUpdate(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }

}

/*
 * Looks up agent staff information by code over the network and returns the handled result on the
 * default schedulers. userManager must already be set through injectDagger, because the shop token
 * is read from it.
 */
package com.teldatix.store.mvpd.model.repository;

import android.content.Context;

import com.teldatix.store.config.data.net.agent.AgentStaffApi;
import com.teldatix.store.mvpd.dagger.component.MainDataRepositoryComponent;
import com.teldatix.store.util.RxUtils;
import com.teldatix.store.view.entering.bean.AgentStaffResult;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class AgentDataRepository extends BaseDataRepository {

    public AgentDataRepository(Context context) {
        super(context);
    }

    @Override
    protected void injectDagger(MainDataRepositoryComponent mainDataRepositoryComponent) {
        mainDataRepositoryComponent.inject(this);
    }

    /**
     * 通过代理人编码获取代理人信息
     */
    public Observable<AgentStaffResult> getByCode(String code) {
        // Uses the shop token, not the user token that the advertisement request sends, and puts
        // the code in as given.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("token", userManager.getShopToken());
        params.put("code", code);

        return getHttpHelper()
                .getApi(AgentStaffApi.class)
                .getByCode(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.<AgentStaffResult>handleResult())
                .compose(RxUtils.<AgentStaffResult>defaultSchedulers());
    }
}

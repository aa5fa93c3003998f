/*
 * Builds request bodies for a shop's top cover images and sends them through MerchantTopCoverApi.
 * Each method puts the shop token from userManager into a new map, adds its own fields, and has
 * the HTTP helper turn the map into a request body. It then returns the Observable composed first
 * with RxUtils.handleResult and then with RxUtils.defaultSchedulers. userManager is filled in
 * through injectDagger, so it must be injected before any of these methods runs.
 */
package com.teldatix.store.mvpd.model.repository;

import android.content.Context;

import com.teldatix.store.config.data.net.merchantTopCover.MerchantTopCoverApi;
import com.teldatix.store.mvpd.dagger.component.MainDataRepositoryComponent;
import com.teldatix.store.util.RxUtils;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.shop.bean.MerchantTopCoverResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * 店铺顶部封面
 */

public class MerchantTopCoverDataRepository extends BaseDataRepository {

    public MerchantTopCoverDataRepository(Context context) {
        super(context);
    }

    /**
     * Hands this instance to the Dagger component, which sets the fields, such as userManager,
     * that every request method here reads.
     */
    @Override
    protected void injectDagger(MainDataRepositoryComponent daggerMainDataRepository) {
        daggerMainDataRepository.inject(this);
    }

    public Observable<MerchantTopCoverResult> getByMerchantId(int merchantId) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", userManager.getShopToken());
        // The id is sent as its decimal text, so merchantId 42 becomes "42".
        params.put("merchantId", String.valueOf(merchantId));
        return getHttpHelper().getApi(MerchantTopCoverApi.class).getByMerchantId(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult()).compose(RxUtils.defaultSchedulers());
    }

    public Observable<BaseResult> saveOrUpdate(List<String> topCovers) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", userManager.getShopToken());
        // Joins the covers with commas, so ["a.jpg", "b.jpg"] becomes "a.jpg,b.jpg" and an empty
        // list sends "". The test is on the joined text and not on the index, so ["", "b.jpg"]
        // becomes "b.jpg".
        String topCoverStr = "";
        for (int i = 0; i < topCovers.size(); i++) {
            if ("".equals(topCoverStr)) {
                topCoverStr = topCovers.get(i);
            }else{
                topCoverStr = topCoverStr +","+ topCovers.get(i);
            }
        }
        params.put("cover", String.valueOf(topCoverStr));
        return getHttpHelper().getApi(MerchantTopCoverApi.class).saveOrUpdate(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult()).compose(RxUtils.defaultSchedulers());
    }

    /**
     * Sends only the shop token, with no merchant id.
     */
    public Observable<MerchantTopCoverResult> get4Seller() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", userManager.getShopToken());
        return getHttpHelper().getApi(MerchantTopCoverApi.class).get4Seller(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult()).compose(RxUtils.defaultSchedulers());
    }
}

/*
 * Loads the merchant's own detail and passes its ShopInfo to the special-services view. It also
 * saves a list of SpecialServiceInfo through the merchant data repository and reports the raw
 * result. Both calls run under showProgressUI, and failures go to HttpSubscriber's default
 * handling.
 */
package com.teldatix.store.view.shop.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.shop.bean.GetMerchantDetailResult;
import com.teldatix.store.view.shop.bean.ShopInfo;
import com.teldatix.store.view.shop.bean.SpecialServiceInfo;
import com.teldatix.store.view.shop.view.SpecialServiceView;

import java.util.List;

import rx.Subscription;

public class SpecialServicePresenter extends BasePresenter<SpecialServiceView> {

    /**
     * 获取商家详情(商家端)
     */
    public void getMerchantDetail() {
        Subscription subscription = mainDataRepository.getMerchantDataRepository().getMerchantDetail()
                .compose(showProgressUI())
                .subscribe(new HttpSubscriber<GetMerchantDetailResult>() {
                    @Override
                    public void onNext(GetMerchantDetailResult result) {
                        // A null result reaches the view as a null ShopInfo rather than being
                        // skipped, so getMerchantDetailSuccess must accept null.
                        ShopInfo shopInfo = null;
                        if (result != null) {
                            shopInfo = result.getMerchantDetail();
                        }
                        // Unlike getInfo4Seller in StoreSettingsPresenter, this does not write the
                        // loaded detail into UserManager.
                        mView.getMerchantDetailSuccess(shopInfo);
                    }
                });
        addCompositeSubscription(subscription);
    }


    /**
     * 保存或更新特色服务
     *
     * @param specialServiceList
     */
    public void saveOrUpdateSpecialService(List<SpecialServiceInfo> specialServiceList) {
        Subscription subscription = mainDataRepository.getMerchantDataRepository().saveOrUpdateSpecialService(specialServiceList)
                .compose(showProgressUI())
                .subscribe(new HttpSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult result) {
                        // The BaseResult is forwarded untouched; the saved list is not cached
                        // locally.
                        mView.saveOrUpdateSpecialServiceSuccess(result);
                    }
                });
        addCompositeSubscription(subscription);
    }
}

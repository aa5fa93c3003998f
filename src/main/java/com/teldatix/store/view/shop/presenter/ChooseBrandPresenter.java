/*
 * Presenter for brand selection. listMerchantBrand asks the merchant repository for one page of
 * brands matching a name, shows the view's progress indicator while the request runs, and passes
 * the BrandListResult to ChooseBrandView.
 */
package com.teldatix.store.view.shop.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.entering.bean.BrandListResult;
import com.teldatix.store.view.shop.view.ChooseBrandView;

import rx.Subscription;
import rx.functions.Action0;

public class ChooseBrandPresenter extends BasePresenter<ChooseBrandView> {
    public void listMerchantBrand(String brandName, int pageNum) {
        Subscription subscription = mainDataRepository.getMerchantDataRepository().listMerchantBrand(brandName, pageNum)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showProgressUI(true);
                    }
                }).doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // doOnTerminate fires on both completion and error, so a failed request
                        // also clears the indicator. It does not fire if the subscription is
                        // unsubscribed before it ends.
                        mView.showProgressUI(false);
                    }
                })
                .subscribe(new HttpSubscriber<BrandListResult>() {
                    @Override
                    public void onNext(BrandListResult brandList) {
                        mView.listMerchantBrandSuccess(brandList);
                    }
                });
        addCompositeSubscription(subscription);
    }
}

/*
 * Presenter for claiming a store with photos. saveMerchantApply sends the merchant id, name, front
 * and back card image URLs, invite code and address to the merchant repository. It shows the
 * view's progress indicator while the request runs and tells ClaimStorePhotoView when it succeeds.
 */
package com.teldatix.store.view.shop.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.shop.view.ClaimStorePhotoView;

import rx.Subscription;
import rx.functions.Action0;

public class ClaimStorePhotoPresenter extends BasePresenter<ClaimStorePhotoView> {
    /**
     * 认领门店
     */
    public void saveMerchantApply(String merchantId, String merchantName, String cardUrl, String cardBackUrl, String inviteCode, String merchantAddress) {
        Subscription subscription = mainDataRepository.getMerchantDataRepository().saveMerchantApply(merchantId,
                merchantName, cardUrl, cardBackUrl, inviteCode, merchantAddress).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                mView.showProgressUI(true);
            }
        }).doOnTerminate(new Action0() {
            @Override
            public void call() {
                mView.showProgressUI(false);
            }
        }).subscribe(new HttpSubscriber<BaseResult>() {
            @Override
            public void onNext(BaseResult merchantApplyResult) {
                // Only success is signalled, and the reply body is not read. This class adds no
                // error handling of its own.
                mView.saveMerchantApplySuccess();
            }
        });
        addCompositeSubscription(subscription);
    }
}

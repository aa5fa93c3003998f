/*
 * Presenter for store creation. Beyond what MerchantCommonPresenter provides, it loads the
 * merchant claim list through the repository with the base showProgressUI transformer and hands
 * the list to CreateStoreView.
 */
package com.teldatix.store.view.shop.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.view.shop.bean.ClaimList;
import com.teldatix.store.view.shop.view.CreateStoreView;

import rx.Subscription;

public class CreateStorePresenter extends MerchantCommonPresenter<CreateStoreView> {

    /**
     * 获取认领列表信息
     */
    public void listMerchantApply(final boolean isShowlistMerchantApplyDialog) {
        Subscription subscription = mainDataRepository.getMerchantDataRepository().listMerchantApply()
                .compose(showProgressUI())
                .subscribe(new HttpSubscriber<ClaimList>() {
                    @Override
                    public void onNext(ClaimList renlingList) {
                        // The caller's flag is passed back untouched alongside the list; this
                        // presenter never reads it.
                        mView.listMerchantApplySuccess(isShowlistMerchantApplyDialog, renlingList);
                    }
                });
        addCompositeSubscription(subscription);
    }
}

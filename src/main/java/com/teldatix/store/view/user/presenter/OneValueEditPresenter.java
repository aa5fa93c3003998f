/*
 * Saves an edited merchant ShopInfo. Once the server accepts it, the same object becomes the
 * current shop in UserManager and is saved there before the view is told.
 */
package com.teldatix.store.view.user.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.shop.bean.ShopInfo;
import com.teldatix.store.view.user.view.OneValueEditView;

import rx.Subscription;
import rx.functions.Action0;

public class OneValueEditPresenter extends BasePresenter<OneValueEditView> {

    /**
     * shopInfo is final so that the subscriber can reuse the submitted object. The local copy is
     * updated only in onNext, so a failed request leaves UserManager's shop unchanged.
     */
    public void merchantUpdate(final ShopInfo shopInfo) {
        Subscription subscription = mainDataRepository.getMerchantDataRepository().merchantUpdate(shopInfo)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showProgressUI(true);
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mView.showProgressUI(false);
                    }
                })
                .subscribe(new HttpSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult result) {
                        // The shop is set and saved before merchantUpdateSuccess runs, so a view
                        // that reads UserManager in that callback already sees the new values.
                        UserManager userManager = UserManager.getInstance();
                        userManager.setCurShopInfo(shopInfo);
                        userManager.saveUserShopResult();

                        mView.merchantUpdateSuccess(shopInfo);
                    }
                });
        addCompositeSubscription(subscription);
    }
}

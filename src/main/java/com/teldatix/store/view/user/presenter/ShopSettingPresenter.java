/*
 * Backs a shop settings screen with two merchant repository calls. merchantUpdate sends an edited
 * ShopInfo and hands the result to the view, while getInfo4Seller loads the seller's shop details
 * and stores the returned merchantExt as the current shop in UserManager. Both show the view's
 * progress indicator from subscription until termination. Unlike OneValueEditPresenter, a
 * successful update here leaves UserManager alone, so the local shop copy changes only through
 * getInfo4Seller.
 */
package com.teldatix.store.view.user.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.shop.bean.ShopDetailResult;
import com.teldatix.store.view.shop.bean.ShopInfo;
import com.teldatix.store.view.user.view.ShopSettingView;

import rx.Subscription;
import rx.functions.Action0;

public class ShopSettingPresenter extends BasePresenter<ShopSettingView> {

    /**
     * The submitted shopInfo is not kept; the view gets only the BaseResult and must reload if it
     * needs the stored shop.
     */
    public void merchantUpdate(ShopInfo shopInfo) {
        Subscription subscription = mainDataRepository.getMerchantDataRepository().merchantUpdate(shopInfo)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showProgressUI(true);
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {                        mView.showProgressUI(false);
                    }
                })
                .subscribe(new HttpSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult result) {

                        mView.merchantUpdateSuccess(result);
                    }
                });
        addCompositeSubscription(subscription);
    }


    public void getInfo4Seller() {
        Subscription subscription = mainDataRepository.getMerchantDataRepository().merchantGetInfo4Seller()
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showProgressUI(true);
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {                        mView.showProgressUI(false);
                    }
                })
                .subscribe(new HttpSubscriber<ShopDetailResult>() {
                    @Override
                    public void onNext(ShopDetailResult result) {
                        // The local copy is replaced with result.getMerchantExt() and saved before
                        // the view callback, so UserManager and the view hold the same shop when
                        // getInfo4SellerSuccess runs.
                        UserManager userManager = UserManager.getInstance();
                        userManager.setCurShopInfo(result.getMerchantExt());
                        userManager.saveUserShopResult();


                        
                        mView.getInfo4SellerSuccess(result);
                    }
                });
        addCompositeSubscription(subscription);
    }
}

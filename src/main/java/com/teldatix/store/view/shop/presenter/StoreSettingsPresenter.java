/*
 * Drives the store settings screen: updating the logo, submitting a whole ShopInfo, loading the
 * seller's own merchant info and loading the seller's top covers. getInfo4Seller is the only call
 * here that writes to UserManager. It replaces the cached shop info with the server's merchant
 * extension and persists it before the view is notified. get4Seller runs without showProgressUI
 * and filters its errors so that one server code reaches the view as a failure message.
 */
package com.teldatix.store.view.shop.presenter;

import com.teldatix.store.config.data.net.ApiException;
import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.shop.bean.MerchantTopCoverResult;
import com.teldatix.store.view.shop.bean.ShopDetailResult;
import com.teldatix.store.view.shop.bean.ShopInfo;
import com.teldatix.store.view.shop.view.StoreSettingsView;

import rx.Subscription;

public class StoreSettingsPresenter extends BasePresenter<StoreSettingsView> {

    /**
     * 上传商户的logo
     *
     * @param logo
     */
    public void updateLogo(String logo) {
        Subscription subscription = mainDataRepository.getMerchantDataRepository().updateLogo(logo)
                .compose(showProgressUI())
                .subscribe(new HttpSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult result) {
                        // Only completion is reported; nothing is written to UserManager here, so
                        // the cached shop info changes only when getInfo4Seller reloads it.
                        mView.complete();
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * 店铺信息完善或更新
     */
    public void merchantUpdate(ShopInfo shopInfo) {
        Subscription subscription = mainDataRepository.getMerchantDataRepository().merchantUpdate(shopInfo)
                .compose(showProgressUI())
                .subscribe(new HttpSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult result) {
                        // This also leaves UserManager untouched and passes the raw result to the
                        // view.
                        mView.merchantUpdateSuccess(result);
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * 获取商家信息（商家端）
     */
    public void getInfo4Seller() {
        Subscription subscription = mainDataRepository.getMerchantDataRepository().merchantGetInfo4Seller()
                .compose(showProgressUI())
                .subscribe(new HttpSubscriber<ShopDetailResult>() {
                    @Override
                    public void onNext(ShopDetailResult result) {
                        //保存用户信息
                        UserManager userManager = UserManager.getInstance();
                        // The merchant extension replaces the cached shop info as returned, and
                        // caching happens before the view callback so the screen can read the
                        // fresh values from UserManager.
                        ShopInfo curShopInfo = result.getMerchantExt();
                        userManager.setCurShopInfo(curShopInfo);
                        userManager.saveUserShopResult();
                        mView.getInfo4SellerSuccess(result);
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * Loads the signed-in seller's own covers, taking no id argument unlike getByMerchantId, and
     * shows no progress state.
     */
    public void get4Seller() {
        Subscription subscription = mainDataRepository.getMerchantTopCoverDataRepository().get4Seller()
                .subscribe(new HttpSubscriber<MerchantTopCoverResult>() {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            int code = ((ApiException) e).getCode();
                            String msg = ((ApiException) e).getMessage();
                            // Only code 200800 reaches the view. An ApiException with any other
                            // code ends here without calling super.onError, so no default handling
                            // runs for it. Errors that are not ApiException fall back to the
                            // default handling.
                            if (code == 200800) {
                                //该错误码交给界面处理
                                mView.get4SellerFail(msg);
                            }
                        } else {
                            super.onError(e);
                        }
                    }

                    @Override
                    public void onNext(MerchantTopCoverResult result) {
                        // On success the whole MerchantTopCoverResult is handed to the view
                        // unchanged.
                        mView.get4SellerSuccess(result);
                    }
                });
        addCompositeSubscription(subscription);
    }

}

/*
 * Sends single-field edits of the merchant's store (address, name, area, contact phone, business
 * hours) to the merchant data repository. Once the server answers, each edit copies the change
 * into the shop info cached by UserManager before telling the screen. One presenter serves several
 * edit screens: its view type is the broad EditStoreInfoView, and each success callback is
 * delivered only when the attached view also implements the matching narrower interface. A screen
 * that doesn't gets no callback, but the cache is still updated. No method overrides onError, so
 * failures go to HttpSubscriber's default handling.
 */
package com.teldatix.store.view.shop.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.shop.bean.ShopInfo;
import com.teldatix.store.view.shop.view.EditStoreAddressView;
import com.teldatix.store.view.shop.view.EditStoreAreaView;
import com.teldatix.store.view.shop.view.EditStoreBizHoursView;
import com.teldatix.store.view.shop.view.EditStoreContactsView;
import com.teldatix.store.view.shop.view.EditStoreInfoView;
import com.teldatix.store.view.shop.view.EditStoreNameView;

import rx.Subscription;

public class EditStoreInfoPresenter extends BasePresenter<EditStoreInfoView> {

    /**
     * Taken once from the singleton when the presenter is built; every success handler reads or
     * replaces the cached ShopInfo through it and then persists it with saveUserShopResult.
     */
    protected UserManager userManager = UserManager.getInstance();

    /**
     * 更新商家地址
     *
     * @param shopInfo
     */
    public void updateAddress(final ShopInfo shopInfo) {
        // Unlike the other edits here, the address edit sends a whole ShopInfo and applies no
        // showProgressUI transform.
        Subscription subscription = mainDataRepository.getMerchantDataRepository().updateAddress(shopInfo)
                .subscribe(new HttpSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult result) {
                        // The passed object becomes the cached shop info outright, with all of its
                        // other fields, rather than one field being copied over; this happens only
                        // after the server reported success, and it is then persisted.
                        userManager.setCurShopInfo(shopInfo);
                        userManager.saveUserShopResult();
                        // The cache is written first, so a screen that reads UserManager inside
                        // its success callback already sees the new address.
                        if (mView instanceof EditStoreAddressView) {
                            ((EditStoreAddressView) mView).updateAddressSuccess(result);
                        }
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * 更新商家名称
     *
     * @param merchantName
     */
    public void updateName(final String merchantName) {
        // The name edit is the only method in this class that applies showProgressUI.
        Subscription subscription = mainDataRepository.getMerchantDataRepository().updateName(merchantName)
                .compose(showProgressUI())
                .subscribe(new HttpSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult result) {
                        ShopInfo shopInfo = userManager.getCurShopInfo();
                        // With no cached shop info the server still gets the new name, but nothing
                        // is stored locally; the view is notified either way.
                        if (shopInfo != null) {
                            shopInfo.setMerchantName(merchantName);
                            userManager.saveUserShopResult();
                        }
                        // If the attached view is not an EditStoreNameView, the result is dropped
                        // with no callback after the cache update.
                        if (mView instanceof EditStoreNameView) {
                            ((EditStoreNameView) mView).updateNameSuccess(result);
                        }
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * 店铺-修改区域
     */
    public void updateLocation(final String location) {
        Subscription subscription = mainDataRepository.getMerchantDataRepository().updateLocation(location)
                .subscribe(new HttpSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult result) {
                        // Same pattern as the name edit: only the location field of the cached
                        // object is changed in place and persisted, and the cache is skipped when
                        // none is loaded.
                        ShopInfo shopInfo = userManager.getCurShopInfo();
                        if (shopInfo != null) {
                            shopInfo.setLocation(location);
                            userManager.saveUserShopResult();
                        }
                        if (mView instanceof EditStoreAreaView) {
                            ((EditStoreAreaView) mView).updateLocationSuccess(result);
                        }
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * 店铺-修改联系电话
     */
    public void updateMobile(final String mobile) {
        Subscription subscription = mainDataRepository.getMerchantDataRepository().updateMobile(mobile)
                .subscribe(new HttpSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult result) {
                        // Only the mobile field of the cached object changes; a missing cache
                        // leaves local state untouched while the server keeps the new number.
                        ShopInfo shopInfo = userManager.getCurShopInfo();
                        if (shopInfo != null) {
                            shopInfo.setMobile(mobile);
                            userManager.saveUserShopResult();
                        }
                        if (mView instanceof EditStoreContactsView) {
                            ((EditStoreContactsView) mView).updateMobileSuccess(result);
                        }
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * 店铺-修改营业时间
     */
    public void updateBizHours(final String bizHours) {
        Subscription subscription = mainDataRepository.getMerchantDataRepository().updateBizHours(bizHours)
                .subscribe(new HttpSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult result) {
                        // The business-hours string is stored exactly as sent, with no parsing or
                        // checking here.
                        ShopInfo shopInfo = userManager.getCurShopInfo();
                        if (shopInfo != null) {
                            shopInfo.setBizHours(bizHours);
                            userManager.saveUserShopResult();
                        }
                        if (mView instanceof EditStoreBizHoursView) {
                            ((EditStoreBizHoursView) mView).updateBizHoursSuccess(result);
                        }
                    }
                });
        addCompositeSubscription(subscription);
    }

}

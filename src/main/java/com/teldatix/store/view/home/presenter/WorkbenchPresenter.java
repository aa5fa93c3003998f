package com.teldatix.store.view.home.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.type.AdvertisementOriginType;
import com.teldatix.store.view.advertisement.bean.Advertise;
import com.teldatix.store.view.home.view.WorkbenchView;
import com.teldatix.store.view.shop.bean.UserShopResult;

import java.util.List;

import rx.Subscription;

public class WorkbenchPresenter extends BasePresenter<WorkbenchView> {

    public void getProductListByMerchantId(String merchantId) {
    }

    //加载广告数据

    public void getAdvertiseByOriginType(AdvertisementOriginType advertisementOriginType) {
        // The full ad list is delivered here, not a count. The origin type is returned with it so
        // one view callback can tell which ad slot the list belongs to.
        Subscription subscription = mainDataRepository.getAdvertiseDataRepository().getAdvertiseCountByType(advertisementOriginType.getType())
                .subscribe(new HttpSubscriber<List<Advertise>>() {
                    @Override
                    public void onNext(List<Advertise> advertises) {
                        mView.loadAdvertiseSuccess(advertisementOriginType, advertises);
                    }
                });
        addCompositeSubscription(subscription);
    }

    public void loadShopInfo(boolean isShow) {
        // This is the same staff token request the splash screen makes, but here with progress
        // shown and a view callback. isShow is only passed back to the view.
        Subscription subscription = mainDataRepository.getMerchantDataRepository().getMerchantStaffToken()
                .compose(showProgressUI())
                .subscribe(new HttpSubscriber<UserShopResult>() {
                    @Override
                    public void onNext(UserShopResult userShopResult) {
                        UserManager userManager = UserManager.getInstance();
                        // UserManager is updated before the view is called, so the view already
                        // sees the new shop info when it handles the callback.
                        userManager.setUserShopResult(userShopResult);
                        mView.getShopInfoSuccess(isShow, userShopResult);
                    }
                });
        addCompositeSubscription(subscription);
    }
}

/*
 * Prepares the splash screen: for a signed-in user it connects the RongIM client and refreshes the
 * cached shop data, and it fetches advertising data. Results flow either into the UserManager
 * singleton or into plain success, failure and count callbacks on the view; only the count call
 * passes data on. Each request runs on its own, so callers may fire them in any order.
 */
package com.teldatix.store.view.home.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.advertisement.bean.Advertise;
import com.teldatix.store.view.advertisement.bean.AdvertiseResult;
import com.teldatix.store.view.home.view.SplashView;
import com.teldatix.store.view.rongcloud.utils.RongIMMamager;
import com.teldatix.store.view.shop.bean.StoreInfoListResult;
import com.teldatix.store.view.shop.bean.UserShopResult;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 闪屏页Presenter
 */
public class SplashPresenter extends BasePresenter<SplashView> {

    //加载用户相关信息
    public void loadUserData() {
        UserManager userManager = UserManager.getInstance();
        String token = userManager.getUserToken();

        // An empty or null token means no signed-in user, so neither the chat connection nor the
        // shop request is made.
        if (!StringUtils.isEmpty(token)) {
            RongIMMamager.connectRongIM(mContext, userManager.getRongIMToken()); //融云连接

            Subscription subscription = mainDataRepository.getMerchantDataRepository().getMerchantStaffToken()
                    .subscribe(new HttpSubscriber<UserShopResult>() {
                        @Override
                        public void onNext(UserShopResult userShopResult) {
                            // The shop result is only cached here; the splash view is not
                            // notified.
                            userManager.setUserShopResult(userShopResult);
                        }
                    });
            addCompositeSubscription(subscription);
        }
    }


    //加载广告数据
    public void loadAdvertieList() {
        Subscription subscription = mainDataRepository.getAdvertiseDataRepository().listByChannelId()
                .subscribe(new HttpSubscriber<AdvertiseResult>() {
                    @Override
                    public void onNext(AdvertiseResult advertiseResult) {
                        // The response body is ignored; the view is only told that loading
                        // finished.
                        mView.loadAdvertiseSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.loadAdvertiseFail();
                    }
                });
        addCompositeSubscription(subscription);
    }

    //获取闪屏广告数量
    public void getAdvertiseSplashCount(int type) {
        Subscription subscription = mainDataRepository.getAdvertiseDataRepository().getAdvertiseCountByType(type)
                .subscribe(new Action1<List<Advertise>>() {
                    @Override
                    public void call(List<Advertise> advertises) {

                        // A null list maps to a count of 0, so the view always receives a number,
                        // e.g. three ads give 3.
                        if (advertises != null) {
                            mView.loadAdvertiseCount(advertises.size());
                        } else {
                            mView.loadAdvertiseCount(0);
                        }
                    }
                });
        addCompositeSubscription(subscription);
    }

    public void listApplyRecordFromCache() {

        // Observable.just takes an already computed value, so the cache is read synchronously when
        // this method is called, not when the stream is subscribed.
        Observable.just(mainDataRepository.getStoreDataRepository().listApplyRecordFromCache())
                .flatMap(new Func1<StoreInfoListResult, Observable<StoreInfoListResult>>() {
                    @Override
                    public Observable<StoreInfoListResult> call(StoreInfoListResult listResult) {
                        // Re-wraps the same value, so the stream still emits exactly the cached
                        // result.
                        return Observable.just(listResult);
                    }
                })
                .subscribe(new HttpSubscriber<StoreInfoListResult>() {
                    @Override
                    public void onNext(StoreInfoListResult listResult) {

                    }
                });
    }
}

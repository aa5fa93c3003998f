/*
 * Feeds the workbench screen: advertisements for a given origin, the current shop info, and
 * several merchant statistics such as goal progress, received and due amounts and the top
 * performer. Each method issues one repository request and passes the reply to its own view
 * callback; only loadShopInfo also writes shared state, caching the shop in UserManager. Only
 * loadShopInfo shows the progress indicator, and only getMerchantChampion composes schedulers
 * here.
 */
package com.teldatix.store.view.home.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.type.AdvertisementOriginType;
import com.teldatix.store.util.RxUtils;
import com.teldatix.store.view.advertisement.bean.Advertise;
import com.teldatix.store.view.home.view.WorkbenchView;
import com.teldatix.store.view.shop.bean.ChampionResult;
import com.teldatix.store.view.shop.bean.ComingMoneyResult;
import com.teldatix.store.view.shop.bean.MerchantGoalResult;
import com.teldatix.store.view.shop.bean.UserShopResult;

import java.util.List;

import rx.Subscription;

public class WorkbenchPresenter extends BasePresenter<WorkbenchView> {

    public void getProductListByMerchantId(String merchantId) {
    }

    //加载广告数据

    public void getAdvertiseByOriginType(AdvertisementOriginType advertisementOriginType) {
        // The enum is reduced to its type value for the request, but the enum itself is what the
        // view gets back, letting one callback serve several origins.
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
        // This is the same staff-token request the splash screen makes, here with a progress
        // indicator and a view callback.
        Subscription subscription = mainDataRepository.getMerchantDataRepository().getMerchantStaffToken()
                .compose(showProgressUI())
                .subscribe(new HttpSubscriber<UserShopResult>() {
                    @Override
                    public void onNext(UserShopResult userShopResult) {
                        UserManager userManager = UserManager.getInstance();
                        // Cached before the view call, so anything the view reads from UserManager
                        // during the callback already sees the new shop.
                        userManager.setUserShopResult(userShopResult);
                        // isShow is not sent anywhere; it is only echoed so the view can decide
                        // how to present the result.
                        mView.getShopInfoSuccess(isShow, userShopResult);
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * 本月目标进度
     */
    public void getMerchantGoalProcess() {
        Subscription subscription = mainDataRepository.getStatisticDataRepository().getMerchantGoalProcess()
                .subscribe(new HttpSubscriber<MerchantGoalResult>() {
                    @Override
                    public void onNext(MerchantGoalResult result) {
                        mView.getMerchantGoalProcessSuccess(result);
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * 商家获取收款金额
     * @param month 月份
     * @param year 年份
     */
    public void getMerchantReceiptAmount(String month, String year) {
        // Both values are strings forwarded as given, so their format is whatever the repository
        // expects.
        Subscription subscription = mainDataRepository.getStatisticDataRepository().getMerchantReceiptAmount(month, year)
                .subscribe(new HttpSubscriber<ComingMoneyResult>() {
                    @Override
                    public void onNext(ComingMoneyResult result) {
                        mView.getMerchantReceiptAmountSuccess(result);
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * 商家获取待收金额（全部）
     */
    public void getMerchantDueAmount() {
        // Takes no month or year, so the same request always covers the whole due balance.
        Subscription subscription = mainDataRepository.getStatisticDataRepository().getMerchantDueAmount()
                .subscribe(new HttpSubscriber<ComingMoneyResult>() {
                    @Override
                    public void onNext(ComingMoneyResult result) {
                        mView.getMerchantDueAmountSuccess(result);
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     *  商家战绩冠军
     */
    public void getMerchantChampion() {
        // The repository leaves the threads to the caller, so defaultSchedulers is composed here.
        Subscription subscription = mainDataRepository.getStatisticDataRepository().getMerchantChampion()
                .compose(RxUtils.<ChampionResult>defaultSchedulers())
                .subscribe(new HttpSubscriber<ChampionResult>() {
                    @Override
                    public void onNext(ChampionResult result) {
                        mView.getMerchantChampionSuccess(result);
                    }
                });
        addCompositeSubscription(subscription);
    }
}

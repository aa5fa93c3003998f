/*
 * Loads the amounts a merchant owes and passes them to a PendingPaymentView. Three paged list
 * requests (online, offline and all) take month, year, page number and page size as strings, and a
 * fourth request fetches the total due with no arguments. Each one calls the statistic data
 * repository, forwards its result through a matching view callback and hands its subscription to
 * addCompositeSubscription. The online and offline lists share showProgressUI, the all-items list
 * has its own progress toggle, and the total shows no progress.
 */
package com.teldatix.store.view.home.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.home.view.PendingPaymentView;
import com.teldatix.store.view.shop.bean.ComingListResult;
import com.teldatix.store.view.shop.bean.ComingMoneyResult;

import rx.Subscription;
import rx.functions.Action0;

/**
 * Keeps no fields; each request builds and registers its own subscription.
 */
public class PendingPaymentPresenter extends BasePresenter<PendingPaymentView> {

    //线上——商家缴纳
    public void getOnlineDueItemList(String month, String year, String pageNum, String pageSize) {
        // The arguments are passed on unchanged, with no parsing or validation, so the page values
        // are whatever strings the view supplies.
        Subscription subscription = mainDataRepository.getStatisticDataRepository().getOnlineDueItemList(
                month, year, pageNum, pageSize
        )
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Shared with getOfflineDueItemList; whichever of the two finishes first
                        // switches the same indicator off.
                        mView.showProgressUI(true);
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mView.showProgressUI(false);
                    }
                })
                .subscribe(new HttpSubscriber<ComingListResult>() {
                    @Override
                    public void onNext(ComingListResult result) {
                        // Online and offline lists share the ComingListResult type, so only the
                        // callback tells them apart.
                        mView.getOnlineDueItemListSuccess(result);
                    }
                });
        addCompositeSubscription(subscription);
    }

    //线下——商家缴纳
    public void getOfflineDueItemList(String month, String year, String pageNum, String pageSize) {
        Subscription subscription = mainDataRepository.getStatisticDataRepository().getOfflineDueItemList(
                month, year, pageNum, pageSize
        )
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
                .subscribe(new HttpSubscriber<ComingListResult>() {
                    @Override
                    public void onNext(ComingListResult result) {
                        mView.getOfflineDueItemListSuccess(result);
                    }
                });
        addCompositeSubscription(subscription);
    }

    //获取全部list
    public void getAllDueItemList(String month, String year, String pageNum, String pageSize) {
        Subscription subscription = mainDataRepository.getStatisticDataRepository().getAllDueItemList(
                month, year, pageNum, pageSize
        )
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // A separate toggle lets the all-items list show its own indicator next to
                        // the online or offline one.
                        mView.showGetAllDueItemListProgressUI(true);
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Runs before the terminal event reaches HttpSubscriber, so the indicator
                        // is hidden on both success and error.
                        mView.showGetAllDueItemListProgressUI(false);
                    }
                })
                .subscribe(new HttpSubscriber<ComingListResult>() {
                    @Override
                    public void onNext(ComingListResult result) {
                        mView.getAllDueItemListSuccess(result);
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * 商家获取应付金额
     */
    public void getMerchantDueAmount() {
        // Unlike getMerchantReceiptAmount, this total takes no month or year and has no progress
        // steps.
        Subscription subscription = mainDataRepository.getStatisticDataRepository()
                .getMerchantDueAmount()
                .subscribe(new HttpSubscriber<ComingMoneyResult>() {
                    @Override
                    public void onNext(ComingMoneyResult result) {
                        // The amount goes straight to the view; an error reaches only
                        // HttpSubscriber's default handling.
                        mView.getMerchantDueAmountSuccess(result);
                    }
                });
        addCompositeSubscription(subscription);
    }




}

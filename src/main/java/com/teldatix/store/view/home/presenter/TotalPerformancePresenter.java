/*
 * Fetches a merchant's trade-amount statistics for one year and hands the result straight to the
 * total-performance view.
 */
package com.teldatix.store.view.home.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.home.bean.TradeAmountListResult;
import com.teldatix.store.view.home.view.TotalPerformanceView;

import rx.Subscription;
import rx.functions.Action0;

/**
 * Home Tab 总业绩
 */
public class TotalPerformancePresenter extends BasePresenter<TotalPerformanceView> {

    //获取商户一年的交易额统计信息
    public void getMerchantTradeAmountList(String year) {
        // Progress is shown when the request is subscribed and hidden by doOnTerminate, which
        // RxJava calls on both completion and error, so a failed request does not leave the
        // indicator on.
        Subscription subscription = mainDataRepository.getStatisticDataRepository().getMerchantTradeAmountList(year)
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
                .subscribe(new HttpSubscriber<TradeAmountListResult>() {
                    @Override
                    public void onNext(TradeAmountListResult tradeAmountListResult) {
                        // Only successful replies reach the view; errors fall to the base
                        // subscriber's handling.
                        mView.getMerchantTradeAmountListSuccuss(tradeAmountListResult);
                    }
                });
        addCompositeSubscription(subscription);
    }
}

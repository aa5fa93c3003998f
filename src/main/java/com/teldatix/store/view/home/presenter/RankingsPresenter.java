/*
 * Loads ranking data for a RankingsView: the bill ranking and the designer trade ranking for a
 * month and year, plus the current merchant champion. Each request calls the statistic data
 * repository, forwards its result to its own view callback and hands its subscription to
 * addCompositeSubscription. The two rankings use the showProgressUI transformer; the champion
 * request has no progress but is delayed and run through RxUtils.defaultSchedulers.
 */
package com.teldatix.store.view.home.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.util.RxUtils;
import com.teldatix.store.view.home.view.RankingsView;
import com.teldatix.store.view.shop.bean.ChampionListResult;
import com.teldatix.store.view.shop.bean.ChampionResult;

import java.util.concurrent.TimeUnit;

import rx.Subscription;

public class RankingsPresenter extends BasePresenter<RankingsView> {


    /**
     * 获取排行榜
     * @param month  月份
     * @param year  年份
     */
    public void getBillRank(String month, String year) {
        // Month and year are passed through as strings, and progress comes from BasePresenter's
        // transformer.
        Subscription subscription = mainDataRepository.getStatisticDataRepository().getBillRank(month, year)
                .compose(this.<ChampionListResult>showProgressUI())
                .subscribe(new HttpSubscriber<ChampionListResult>() {
                    @Override
                    public void onNext(ChampionListResult result) {
                        mView.getBillRankSuccess(result);
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     *  商家战绩冠军
     */
    public void getMerchantChampion() {
        // delay holds each emission for 500 milliseconds, on RxJava's computation scheduler by
        // default, before RxUtils.defaultSchedulers is applied; no progress indicator is shown
        // here.
        Subscription subscription = mainDataRepository.getStatisticDataRepository().getMerchantChampion()
                .delay(500, TimeUnit.MILLISECONDS).compose(RxUtils.<ChampionResult>defaultSchedulers())
                .subscribe(new HttpSubscriber<ChampionResult>() {
                    @Override
                    public void onNext(ChampionResult result) {
                        mView.getMerchantChampionSuccess(result);
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     *  获取设计师交易数额排行
     */
    public void getDesignerTradeRank(String month, String year) {
        // Takes the same month and year arguments as getBillRank and delivers the same
        // ChampionListResult type, but to a separate callback.
        Subscription subscription = mainDataRepository.getStatisticDataRepository().getDesignerTradeRank(month,year)
                .compose(this.<ChampionListResult>showProgressUI())
                .subscribe(new HttpSubscriber<ChampionListResult>() {
                    @Override
                    public void onNext(ChampionListResult result) {
                        mView.getDesignerTradeRankSuccess(result);
                    }
                });
        addCompositeSubscription(subscription);
    }






}

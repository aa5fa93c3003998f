/*
 * Loads a merchant's receipt statistics for a given month and year and passes them to an
 * ActualReceiptView. Three paged list requests (all, offline and online) and one total-amount
 * request each call the statistic data repository. Each one subscribes with an HttpSubscriber
 * whose onNext forwards the result to a matching view callback, and each subscription is handed to
 * addCompositeSubscription. The list requests wrap the call in progress UI: the all-items list has
 * its own toggle, while offline and online share showProgressUI. The amount request shows no
 * progress at all.
 */
package com.teldatix.store.view.home.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.home.view.ActualReceiptView;
import com.teldatix.store.view.shop.bean.ComingListResult;
import com.teldatix.store.view.shop.bean.ComingMoneyResult;

import rx.Subscription;
import rx.functions.Action0;

/**
 * Keeps no state of its own; every request works through the inherited mView and
 * mainDataRepository.
 */
public class ActualReceiptPresenter extends BasePresenter<ActualReceiptView> {
    /**
     * 获取收款信息列表
     * @param month 月份
     * @param year 年份
     * @param pageNum 页码
     * @param pageSize 每页数量
     */
    public void getAllReceiptItemList(String month, String year, String pageNum, String pageSize) {
        // Month, year, page number and page size reach the repository exactly as given, with no
        // parsing or range check, so pageNum "1" and pageSize "20" travel on as those strings.
        Subscription subscription = mainDataRepository.getStatisticDataRepository().getAllReceiptItemList(month, year, pageNum, pageSize)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Uses the dedicated all-list toggle instead of showProgressUI, so this
                        // request's indicator can be shown and hidden apart from the offline and
                        // online requests.
                        mView.showGetAllReceiptItemListProgressUI(true);
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // doOnTerminate runs before onCompleted or onError is passed down, so the
                        // indicator is hidden on failure as well as on success; it does not run if
                        // the subscription is cancelled first.
                        mView.showGetAllReceiptItemListProgressUI(false);
                    }
                })
                .subscribe(new HttpSubscriber<ComingListResult>() {
            @Override
            public void onNext(ComingListResult result) {
                // Only the result is forwarded; error handling is left entirely to HttpSubscriber,
                // since onError is not overridden.
                mView.getAllReceiptItemListSuccess(result);
            }
        });
        addCompositeSubscription(subscription);
    }

    /**
     * 获取收款信息列表
     * @param month 月份
     * @param year 年份
     * @param pageNum 页码
     * @param pageSize 每页数量
     */
    public void getOfflineReceiptItemList(String month, String year, String pageNum, String pageSize) {
        Subscription subscription = mainDataRepository.getStatisticDataRepository().getOfflineReceiptItemList(

                month, year, pageNum, pageSize
        )
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // This toggle is shared with getOnlineReceiptItemList; it is a plain
                        // on/off switch, so when the two calls overlap each one switches the same
                        // indicator.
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
                        // The offline and online lists both deliver a ComingListResult, and they
                        // stay apart only through their separate view callbacks.
                        mView.getOfflineReceiptItemListSuccess(result);
                    }
                });
        addCompositeSubscription(subscription);
    }
    /**
     * 获取收款信息列表
     * @param month 月份
     * @param year 年份
     * @param pageNum 页码
     * @param pageSize 每页数量
     */
    public void getOnlineReceiptItemList(String month, String year, String pageNum, String pageSize) {
        Subscription subscription = mainDataRepository.getStatisticDataRepository().getOnlineReceiptItemList(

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
                        mView.getOnlineReceiptItemListSuccess(result);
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
        // There is no doOnSubscribe or doOnTerminate step, so the amount loads without touching
        // any progress indicator, even when a list request is running next to it.
        Subscription subscription = mainDataRepository.getStatisticDataRepository()
                .getMerchantReceiptAmount(month, year)
                .subscribe(new HttpSubscriber<ComingMoneyResult>() {
                    @Override
                    public void onNext(ComingMoneyResult result) {
                        // Delivers the amount for the same month and year the caller passed, so
                        // the caller keeps the list and total in step by using matching arguments.
                        mView.getMerchantReceiptAmountSuccess(result);
                    }
                });
        addCompositeSubscription(subscription);
    }


}

/*
 * Loads one incoming-payment record by order number from the wallet repository. The view's
 * progress indicator stays up for the length of the request, and the decoded AmtDetailInfo goes to
 * getInAmtDetailSuccess.
 */
package com.teldatix.store.view.wallet.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.wallet.bean.AmtDetailInfo;
import com.teldatix.store.view.wallet.view.DetailCashReceiptView;

import rx.Subscription;
import rx.functions.Action0;

/**
 * Description: 入账详情 P
 * <p>
 */
public class DetailCashReceiptPresenter extends BasePresenter<DetailCashReceiptView> {
    /**
     * 订单号查询入账详情
     * @param orderNo
     */
    public void getInAmtDetail(String orderNo) {
        Subscription subscription = mainDataRepository.getWalletDataRepository()
                .getInAmtDetail(orderNo)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // This runs when subscribe is called, so the indicator appears before the
                        // request goes out.
                        mView.showProgressUI(true);
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // doOnTerminate fires on both completion and error, so the indicator is
                        // cleared whichever way the request ends; the error itself is left to
                        // HttpSubscriber.
                        mView.showProgressUI(false);
                    }
                })
                .subscribe(new HttpSubscriber<AmtDetailInfo>() {
                    @Override
                    public void onNext(AmtDetailInfo data) {
                        mView.getInAmtDetailSuccess(data);
                    }

                });
        this.addCompositeSubscription(subscription);
    }
}

/*
 * Fetches the incoming-payment list for the receivables screen through the showProgressUI
 * transformer and forwards the result to listInAmtSuccess.
 */
package com.teldatix.store.view.wallet.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.wallet.bean.IncomingRecordResult;
import com.teldatix.store.view.wallet.view.ReceivablesView;

import rx.Subscription;

/**
 * Description: 我的收款P
 * <p>
 */
public class ReceivablesPresenter extends BasePresenter<ReceivablesView> {
    public void listInAmt() {
        // Both arguments are fixed at "1" and "0", so every call sends the same request; unlike
        // TakeCashPresenter, no page number comes from the caller.
        Subscription subscription = mainDataRepository.getWalletDataRepository()
                .listInAmt("1",String.valueOf(0))
                .compose(this.<IncomingRecordResult>showProgressUI())
                .subscribe(new HttpSubscriber<IncomingRecordResult>() {
                    @Override
                    public void onNext(IncomingRecordResult data) {
                        mView.listInAmtSuccess(data);
                    }
                });
        this.addCompositeSubscription(subscription);
    }

}

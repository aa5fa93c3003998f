/*
 * Requests one page of withdrawal records for the take-cash screen through the showProgressUI
 * transformer and forwards the result to listOutAmtRecordSuccess.
 */
package com.teldatix.store.view.wallet.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.wallet.bean.OutRecordResult;
import com.teldatix.store.view.wallet.view.TakeCashView;

import rx.Subscription;

/**
 * Description: 提现首页P
 * <p>
 */
public class TakeCashPresenter extends BasePresenter<TakeCashView> {
    public void listOutAmtRecord(int page) {
        // The page number is sent as text, so page 3 becomes "3", and the second argument is
        // always "0"; the presenter keeps no paging state, so the caller tracks which page comes
        // next.
        Subscription subscription = mainDataRepository.getWalletDataRepository()
                .listOutAmtRecord(String.valueOf(page),String.valueOf(0))
                .compose(this.<OutRecordResult>showProgressUI())
                .subscribe(new HttpSubscriber<OutRecordResult>() {
                    @Override
                    public void onNext(OutRecordResult data) {
                        mView.listOutAmtRecordSuccess(data);
                    }
                });
        this.addCompositeSubscription(subscription);
    }
}

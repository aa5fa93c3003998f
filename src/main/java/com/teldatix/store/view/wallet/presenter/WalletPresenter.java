/*
 * Loads bank and related account information for the wallet home screen, keeps the view's progress
 * indicator up during the request and hands the BankInfoResult to getBankInfoSuccess.
 */
package com.teldatix.store.view.wallet.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.wallet.bean.BankInfoResult;
import com.teldatix.store.view.wallet.view.WalletView;

import rx.Subscription;
import rx.functions.Action0;

 /**
 * Description: 钱包首页P
 * <p>
 */
public class WalletPresenter extends BasePresenter<WalletView> {
    public void getBankInfo() {
        Subscription subscription = mainDataRepository.getWalletDataRepository()
                .getBankInfo()
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // The indicator is shown at subscribe time and cleared by doOnTerminate on
                        // success or error. The two steps are written inline here rather than
                        // through the showProgressUI transformer used by the list presenters.
                        mView.showProgressUI(true);
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mView.showProgressUI(false);
                    }
                })
                .subscribe(new HttpSubscriber<BankInfoResult>() {
                    @Override
                    public void onNext(BankInfoResult data) {
                        mView.getBankInfoSuccess(data);
                    }
                });
        addCompositeSubscription(subscription);
    }

}

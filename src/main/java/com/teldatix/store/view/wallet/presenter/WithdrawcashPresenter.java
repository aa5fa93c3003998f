/*
 * Drives the withdrawal screen with two requests: amtOut submits an amount and payment password,
 * and getOutAmtCommission fetches the fee for an amount. The isOutAmtTip flag runs through every
 * stage of the fee request. It picks the progress indicator, decides whether that indicator is
 * hidden and what error text is shown, and is passed back to the view with the result.
 */
package com.teldatix.store.view.wallet.presenter;

import com.teldatix.store.config.data.net.ApiException;
import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.wallet.bean.OutAmtCommissionResult;
import com.teldatix.store.view.wallet.bean.WalletRecord;
import com.teldatix.store.view.wallet.view.WithdrawcashView;

import rx.Subscription;
import rx.functions.Action0;

/**
 * Description: 提现前置P
 * <p>
 */
public class WithdrawcashPresenter extends BasePresenter<WithdrawcashView> {
    public void amtOut(String walletAmt,String password) {
        Subscription subscription = mainDataRepository.getWalletDataRepository()
                .amtOut(walletAmt,password)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // The withdrawal uses the view's general indicator, which is cleared on
                        // completion or error; the WalletRecord reply goes to amtOutSuccess.
                        mView.showProgressUI(true);
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mView.showProgressUI(false);
                    }
                })
                .subscribe(new HttpSubscriber<WalletRecord>() {
                    @Override
                    public void onNext(WalletRecord data) {
                        mView.amtOutSuccess(data);
                    }
                });

        this.addCompositeSubscription(subscription);
    }

    public void getOutAmtCommission(String walletAmt, boolean isOutAmtTip) {
        Subscription subscription = mainDataRepository.getWalletDataRepository()
                .getOutAmtCommission(walletAmt)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // With isOutAmtTip true the general indicator is used; with false the
                        // view's separate fee indicator is shown instead.
                        if (isOutAmtTip) {
                            mView.showProgressUI(true);
                        } else {
                            mView.showOutAmtCommissionProgressUI();
                        }
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Only the general indicator is hidden here. After
                        // showOutAmtCommissionProgressUI nothing in this presenter clears it, so
                        // only the view's own callbacks can.
                        if (isOutAmtTip) {
                            mView.showProgressUI(false);
                        }
                    }
                })
                .subscribe(new HttpSubscriber<OutAmtCommissionResult>() {
                    @Override
                    public void onError(Throwable e) {
                        // The base handling runs first for every error, and the branches below add
                        // view callbacks on top of it.
                        super.onError(e);
                        if(e instanceof ApiException) {
                            // An ApiException with code 201035 and an OutAmtCommissionResult
                            // payload goes to outAmtExcess with the server message. Any other
                            // ApiException gets nothing beyond the base handling.
                            if (((ApiException) e).getCode() == 201035) {
                                Object obj = ((ApiException) e).getData();
                                if(obj instanceof OutAmtCommissionResult){
                                    mView.outAmtExcess(isOutAmtTip, ((ApiException) e).getMsg(), (OutAmtCommissionResult) obj);
                                }
                            }
                        }else {
                            // For other exceptions, a fee request with isOutAmtTip false shows an
                            // empty message; for example, an IOException yields showError("").
                            // With the flag true, the exception text is shown.
                            mView.showError(!isOutAmtTip?"":e.getMessage());
                        }

                    }
                    @Override
                    public void onNext(OutAmtCommissionResult data) {
                        mView.getOutAmtCommissionSuccess(isOutAmtTip,data);
                    }
                });

        this.addCompositeSubscription(subscription);
    }
}

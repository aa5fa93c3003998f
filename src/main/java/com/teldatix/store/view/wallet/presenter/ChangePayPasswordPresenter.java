/*
 * Sends two wallet requests for the change-pay-password screen and hands each decoded reply to the
 * matching ChangePayPasswordView callback. One checks the current payment password, and the other
 * submits a new one together with a bizToken. Neither request drives a progress indicator.
 */
package com.teldatix.store.view.wallet.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.wallet.bean.VerificationPayPasswordResult;
import com.teldatix.store.view.wallet.view.ChangePayPasswordView;

import rx.Subscription;

/**
 * Description: 修改支付密码p
 * <p>
 */
public class ChangePayPasswordPresenter extends BasePresenter<ChangePayPasswordView> {

    /**
     * 验证支付密码
     */
    public void verificationPayPassword(String paypassword) {
        Subscription subscription = mainDataRepository.getWalletDataRepository()
                .verificationPayPassword(paypassword)
                .subscribe(new HttpSubscriber<VerificationPayPasswordResult>() {

                    @Override
                    public void onNext(VerificationPayPasswordResult data) {
                        // Only onNext is overridden, so a failed check falls to HttpSubscriber's
                        // own error handling, and this method gives the view no callback for it.
                        mView.verificationPayPasswordSuccess(data);
                    }
                });
        this.addCompositeSubscription(subscription);
    }

    /**
     * 修改支付密码
     *
     * @param paypassword
     * @param bizToken
     */
    public void updatePayPassword(String paypassword, String bizToken) {
        Subscription subscription = mainDataRepository.getWalletDataRepository()
                .updatePayPassword(paypassword, bizToken)
                .subscribe(new HttpSubscriber<BaseResult>() {
                    @Override
                    public void onError(Throwable e) {
                        // super.onError is not called, so HttpSubscriber's default error handling
                        // is replaced here and the view shows the exception message instead.
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult data) {
                        mView.updatePayPasswordSuccess(data);
                    }
                });

        this.addCompositeSubscription(subscription);
    }
}

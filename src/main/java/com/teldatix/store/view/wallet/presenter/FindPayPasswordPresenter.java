package com.teldatix.store.view.wallet.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.wallet.bean.RetrievePayPasswordStepOneResult;
import com.teldatix.store.view.wallet.view.FindPayPasswordView;

import rx.Subscription;

/**
 * Description: 找回支付密码P
 * <p>
 */
public class FindPayPasswordPresenter extends BasePresenter<FindPayPasswordView> {

    /**
     * 找回支付密码第一步
     */
    public void retrievePayPasswordStepOne(String bankcard, String cardno) {
        // First of the two recovery steps. The repository already unwraps the reply, so the
        // subscriber receives the RetrievePayPasswordStepOneResult itself.
        Subscription subscription = mainDataRepository.getWalletDataRepository()
                .retrievePayPasswordStepOne(bankcard, cardno)
                .compose(this.<RetrievePayPasswordStepOneResult>showProgressUI())
                .subscribe(new HttpSubscriber<RetrievePayPasswordStepOneResult>() {
                    @Override
                    public void onNext(RetrievePayPasswordStepOneResult data) {
                        mView.retrievePayPasswordStepOneSuccess(data);
                    }
                });

        this.addCompositeSubscription(subscription);
    }

    /**
     * 找回支付密码第二步
     *
     * @param mobile
     * @param paypassword
     * @param captcha
     */
    public void retrievePayPasswordStepTwo(String mobile, String paypassword, String captcha) {
        // Second step sends mobile, new password and captcha. The payload is itself a BaseResult.
        Subscription subscription = mainDataRepository.getWalletDataRepository()
                .retrievePayPasswordStepTwo(mobile, paypassword, captcha)
                .compose(this.<BaseResult>showProgressUI())
                .subscribe(new HttpSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult data) {
                        mView.retrievePayPasswordStepTwoSuccess(data);
                    }
                });

        // Tracked with the other requests so both steps are handled the same way by BasePresenter.
        this.addCompositeSubscription(subscription);
    }
}

/*
 * Asks the SMS repository to send a verification code to a phone number and tells the SmsView once
 * the request succeeds.
 */
package com.teldatix.store.view.base.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.base.view.SmsView;

import rx.Subscription;

public class SmsPresenter extends BasePresenter<SmsView> {

    public void sendCaptcha(String phoneNumber, String modeCode) {
        Subscription subscription = mainDataRepository.getSmsDataRepository().sendCaptcha(phoneNumber, modeCode)
                .compose(showProgressUI())
                .subscribe(new HttpSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        // The BaseResult body is not inspected; any onNext counts as success, and
                        // failures reach only HttpSubscriber's inherited handling.
                        mView.getVerificationCodeSuccess();
                    }
                });
        addCompositeSubscription(subscription);
    }
}

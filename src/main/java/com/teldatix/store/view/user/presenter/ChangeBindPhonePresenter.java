/*
 * Drives changing the account's bound phone through four requests: send an SMS code to a
 * registered number, send one to an unregistered number, check a code, and switch the phone. Each
 * method builds an Rx chain from the SMS or user repository, shows the view's progress indicator
 * on subscribe, hides it on termination, and reports success through a matching view callback. The
 * presenter keeps no state between calls, so the view decides the order of the steps.
 */
package com.teldatix.store.view.user.presenter;

import com.teldatix.store.config.data.net.ApiException;
import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.user.view.ChangeBindPhoneView;

import rx.Subscription;
import rx.functions.Action0;

public class ChangeBindPhonePresenter extends BasePresenter<ChangeBindPhoneView> {

    /**
     * Only success reaches the view; a failure gets nothing beyond HttpSubscriber's default error
     * handling.
     */
    public void sendIfRegistered(String phone) {
        Subscription subscription = mainDataRepository.getSmsDataRepository().sendIfRegistered(phone)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showProgressUI(true);
                    }
                })
                .doOnTerminate(new Action0() {
                    // doOnTerminate runs on both completion and error, so the indicator is hidden
                    // whichever way the request ends.
                    @Override
                    public void call() {
                        mView.showProgressUI(false);
                    }
                })
                .subscribe(new HttpSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult result) {
                        mView.sendIfRegisteredSuccess();
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * Unlike its siblings, this method overrides onError so that one specific API failure reaches
     * the view.
     */
    public void sendIfNotRegister(String phone) {
        Subscription subscription = mainDataRepository.getSmsDataRepository().sendIfNotRegister(phone)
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
                .subscribe(new HttpSubscriber<BaseResult>() {

                    @Override
                    public void onError(Throwable e) {
                        // The default handling runs first for every error, so the view callback
                        // below comes in addition to it, not in place of it.
                        super.onError(e);
                        // Only an ApiException carries a code; with code 200007 the view gets
                        // sendIfNotRegisterFail with the server message, while any other code or
                        // exception type stops after the default handling.
                        if (e instanceof ApiException) {
                            int code = ((ApiException) e).getCode();
                            String msg = ((ApiException) e).getMessage();
                            // too many captcha requests
                            if (code == 200007) {
                                mView.sendIfNotRegisterFail(msg);
                            }
                            return;
                        }
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        mView.sendIfNotRegisterSuccess();
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * Sends the phone and captcha pair for checking; a rejected code goes only through the default
     * error handling.
     */
    public void checkCaptcha(final String phone, String captcha) {
        Subscription subscription = mainDataRepository.getSmsDataRepository().checkCaptcha(phone, captcha)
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
                .subscribe(new HttpSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult result) {
                        mView.checkCaptchaSuccess();
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * phone is final so that the anonymous subscriber can hand the same number back through
     * changePhoneSuccess.
     */
    public void changePhone(final String phone, String captcha) {
        Subscription subscription = mainDataRepository.getUserDataRepository().changePhone(phone, captcha)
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
                .subscribe(new HttpSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult result) {
                        mView.changePhoneSuccess(phone);
                    }
                });
        addCompositeSubscription(subscription);
    }
}

/*
 * Handles password recovery in two steps: getFindPasswordCaptcha requests a code for a phone, then
 * findPassword submits the phone, the new password and that code. Both go through the user
 * repository, show progress while they run and report success to FindPasswordView. Neither
 * overrides onError, so failures go only through HttpSubscriber.
 */
package com.teldatix.store.view.home.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.home.view.FindPasswordView;
import com.teldatix.store.view.user.bean.UserResult;

import rx.Subscription;
import rx.functions.Action0;

public class FindPasswordPresenter extends BasePresenter<FindPasswordView> {
    public void findPassword(String phone, String secondPassword, String code) {
        // Progress here comes from BasePresenter's showProgressUI transformer, not from the
        // explicit doOnSubscribe and doOnTerminate pair the captcha request uses.
        Subscription subscription = mainDataRepository.getUserDataRepository().findPassword(phone, secondPassword, code)
                .compose(this.<UserResult>showProgressUI())
                .subscribe(new HttpSubscriber<UserResult>() {
                    @Override
                    public void onNext(UserResult result) {
                        // The returned user is passed to the view but not stored in UserManager,
                        // unlike the bind and login presenters.
                        mView.findPasswordSuccess(result);
                    }
                });
        addCompositeSubscription(subscription);
    }

    public void getFindPasswordCaptcha(String phone) {
        Subscription subscription = mainDataRepository.getUserDataRepository()
                .getFindPasswordCaptcha(phone)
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
                    public void onNext(BaseResult s) {
                        // The BaseResult body is ignored; the view learns only that the code
                        // request succeeded.
                        mView.getFindPasswordCaptchaSuccess();
                    }
                });
        addCompositeSubscription(subscription);
    }
}

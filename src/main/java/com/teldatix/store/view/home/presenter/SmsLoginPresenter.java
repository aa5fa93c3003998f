/*
 * Drives the phone-captcha login, the wx login and the captcha request, each a single repository
 * call whose result goes to the view. Both login paths store a non-null user in the shared
 * UserManager before calling the view, so later reads of the manager see the new session. Progress
 * is shown on subscribe and hidden on terminate, which RxJava fires on completion and on error
 * alike.
 */
package com.teldatix.store.view.home.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.home.view.LoginSmsView;
import com.teldatix.store.view.user.bean.UserResult;

import rx.Subscription;
import rx.functions.Action0;

public class SmsLoginPresenter extends LoginPresenter<LoginSmsView> {
    /**
     * Taken once when the presenter is built; both login callbacks write into this singleton.
     */
    UserManager userManager = UserManager.getInstance();

    //短信登录
    public void userCaptchaLogin(String phone, String captcha) {
        Subscription subscription = mainDataRepository.getUserDataRepository().userCaptchaLogin(phone, captcha)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showProgressUI(true);
                    }
                })
                .doOnTerminate(() -> mView.showProgressUI(false))
                .subscribe(new HttpSubscriber<UserResult>() {
                    @Override
                    public void onNext(UserResult userResult) {
                        // A null result skips the store but still reaches the view, which must
                        // handle null itself.
                        if (userResult != null) {
                            userManager.setUserResult(userResult);
                        }
                        // There is no error override here, so a failed request gets only the base
                        // subscriber's handling and the hidden progress, with no view callback.
                        mView.userCaptchaLoginSuccess(userResult);
                    }
                });
        addCompositeSubscription(subscription);
    }

    //微信登录
    public void wxLogin(String code, String authId) {
        Subscription subscription = mainDataRepository.getUserDataRepository().getWXLogin(code, authId)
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
                .subscribe(new HttpSubscriber<UserResult>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Hands the original code and authId back so the view has what it needs to
                        // react to this exact attempt.
                        mView.wxLoginFail(code, authId);
                    }

                    @Override
                    public void onNext(UserResult userResult) {
                        if (userResult != null) {
                            userManager.setUserResult(userResult);
                        }
                        mView.wxLoginSuccess(userResult);
                    }
                });

        addCompositeSubscription(subscription);
    }


    public void getLoginCaptcha(String phone) {
        Subscription subscription = mainDataRepository.getUserDataRepository().getLoginCaptcha(phone)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showProgressUI(true);
                    }
                })
                .doOnTerminate(() -> mView.showProgressUI(false))
                .subscribe(new HttpSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult s) {
                        // The reply body is dropped; the view only learns that the request
                        // succeeded.
                        mView.getLoginCaptchaSuccess();
                    }
                });
        addCompositeSubscription(subscription);
    }
}

/*
 * Handles sign-up: getRegisterCaptcha requests a verification code for a phone, and userRegister
 * submits the phone, code, password and name. Both go through the user repository with the
 * showProgressUI transformer and hand their subscriptions to addCompositeSubscription. Each one
 * overrides onError so the view gets an explicit failure callback after HttpSubscriber's own
 * handling.
 */
package com.teldatix.store.view.home.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.home.view.RegisterView;
import com.teldatix.store.view.user.bean.UserResult;

import rx.Subscription;

public class RegisterPresenter extends BasePresenter<RegisterView> {
    /**
     * 用户注册
     * @param phone 手机号
     * @param code 验证码
     * @param secondPassword 密码
     * @param name 用户名
     */
    public void userRegister(String phone, String code, String secondPassword, String name) {
        // The repository takes phone, password, name and then code, a different order from this
        // method's parameters.
        Subscription subscription = mainDataRepository.getUserDataRepository().userRegister(phone, secondPassword, name, code)
                .compose(this.<UserResult>showProgressUI())
                .subscribe(new HttpSubscriber<UserResult>() {
                    @Override
                    public void onNext(UserResult result) {
                        UserManager userManager = UserManager.getInstance();
                        // login receives the result without a null check and runs before
                        // registerSuccess, so UserManager is updated before the view hears of it.
                        userManager.login(result);
                        mView.registerSuccess(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first, so HttpSubscriber's shared error handling
                        // still applies before registerFail.
                        super.onError(t);
                        mView.registerFail();
                    }
                });
        addCompositeSubscription(subscription);
    }
    public void getRegisterCaptcha(String phone) {
        Subscription subscription = mainDataRepository.getUserDataRepository().getRegisterCaptcha(phone)
                .compose(this.<BaseResult>showProgressUI())
                .subscribe(new HttpSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        // The BaseResult is ignored; only success or failure reaches the view.
                        mView.getRegisterCaptchaSuccess();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Called after HttpSubscriber has handled the error, for any failure of
                        // the code request.
                        mView.getRegisterCaptchaFail();
                    }
                });
        addCompositeSubscription(subscription);
    }
}

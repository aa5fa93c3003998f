/*
 * Binds a phone number to an open-auth login and records the returned user. One call passes the
 * phone, access token, open id, source, verification code and recommended phone to the user
 * repository. It shows progress while the request runs and then notifies BindPhoneView.
 */
package com.teldatix.store.view.home.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.home.view.BindPhoneView;
import com.teldatix.store.view.user.bean.UserResult;

import rx.Subscription;
import rx.functions.Action0;

public class BindPhonePresenter extends BasePresenter<BindPhoneView> {
    public void openAuthBindPhone(String phone, String accessToken, String openId, String source, String code,String recommendedPhone) {
        // The arguments go to the repository in the same order as this method's parameters, with
        // recommendedPhone last.
        Subscription subscription = mainDataRepository.getUserDataRepository().openAuthBindPhone(phone, accessToken, openId, source, code, recommendedPhone)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showProgressUI(true);
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Runs on completion or error, so the progress indicator does not stay up
                        // after a failed bind.
                        mView.showProgressUI(false);
                    }
                })
                .subscribe(new HttpSubscriber<UserResult>() {
                    @Override
                    public void onNext(UserResult result) {
                        // UserManager is updated only for a non-null result, but
                        // openAuthBindPhoneSuccess runs either way and may receive null.
                        if (result != null) {
                            UserManager.getInstance().setUserResult(result);
                        }
                        mView.openAuthBindPhoneSuccess(result);
                    }
                });
        addCompositeSubscription(subscription);
    }
}

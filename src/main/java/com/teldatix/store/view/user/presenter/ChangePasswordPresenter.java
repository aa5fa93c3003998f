/*
 * Sends an old and new password pair to the user repository and tells the view when the update
 * succeeds.
 */
package com.teldatix.store.view.user.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.user.view.ChangePasswordView;

import rx.Subscription;

public class ChangePasswordPresenter extends BasePresenter<ChangePasswordView> {

    public void userUpdatePassword(String oldPassword, String newPassword) {
        // Progress display comes from BasePresenter's showProgressUI() transformer instead of an
        // explicit doOnSubscribe/doOnTerminate pair; failures get only HttpSubscriber's default
        // handling.
        Subscription subscription = mainDataRepository.getUserDataRepository().updatePassword(oldPassword, newPassword)
                .compose(showProgressUI()).subscribe(new HttpSubscriber<BaseResult>() {

                    @Override
                    public void onNext(BaseResult result) {
                        mView.userUpdatePasswordSuccess();
                    }
                });
        addCompositeSubscription(subscription);
    }
}

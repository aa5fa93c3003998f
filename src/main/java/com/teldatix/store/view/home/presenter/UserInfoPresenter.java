/*
 * Backs the user-info screen: binding, unbinding and listing third-party logins, reading and
 * updating the profile, and checking whether a password is set. Each method makes one repository
 * call and forwards the reply to a matching view callback, echoing some caller arguments back
 * alongside it. None shows a progress indicator or overrides error handling, so failures reach
 * only the base subscriber.
 */
package com.teldatix.store.view.home.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.base.bean.PasswordFlagResult;
import com.teldatix.store.view.home.view.UserInfoView;
import com.teldatix.store.view.user.bean.OpenAuthListResult;
import com.teldatix.store.view.user.bean.OpenAuthResult;
import com.teldatix.store.view.user.bean.User;
import com.teldatix.store.view.user.bean.UserResult;

import rx.Subscription;

public class UserInfoPresenter extends BasePresenter<UserInfoView> {


    /**
     * authType is sent to the server and also passed back to the view with the reply.
     */
    public void openAuthBind(final int authType, String openId, String accessToken) {
        Subscription subscription = mainDataRepository.getOpenAuthDataRepository().openAuthBind(authType, openId, accessToken)
                .subscribe(new HttpSubscriber<OpenAuthResult>() {
                    @Override
                    public void onNext(OpenAuthResult openAuthResult) {
                        mView.openAuthBindSuccess(authType, openAuthResult);
                    }
                });
        addCompositeSubscription(subscription);
    }


    public void openAuthUnbind(final int authType, int id) {
        // Only the id goes to the repository, converted by String.valueOf, e.g. 42 becomes "42";
        // authType is never sent and serves only to label the reply for the view.
        Subscription subscription = mainDataRepository.getOpenAuthDataRepository().openAuthUnbind(String.valueOf(id))
                .subscribe(new HttpSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        mView.openAuthUnbindSuccess(authType, baseResult);
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * Every binding the repository reports is passed on; no filtering happens here.
     */
    public void openAuthList() {
        Subscription subscription = mainDataRepository.getOpenAuthDataRepository().openAuthList()
                .subscribe(new HttpSubscriber<OpenAuthListResult>() {
                    @Override
                    public void onNext(OpenAuthListResult openAuthListResult) {
                        mView.openAuthListSuccess(openAuthListResult);
                    }
                });
        addCompositeSubscription(subscription);
    }

    public void getUserInfo() {
        Subscription subscription = mainDataRepository.getUserDataRepository().getUserInfo()
                .subscribe(new HttpSubscriber<UserResult>() {
                    @Override
                    public void onNext(UserResult userResult) {
                        // The fetched user goes only to the view; unlike the login presenter, it
                        // is not stored in UserManager here.
                        mView.getUserInfoSuccess(userResult);
                    }
                });
        addCompositeSubscription(subscription);
    }

    public void updateUserInfo(User user) {
        Subscription subscription = mainDataRepository.getUserDataRepository().updateUserInfo(user)
                .subscribe(new HttpSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        mView.updateUserInfoSuccess(baseResult);
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * isJump never reaches the server; it is carried through so the view knows what to do once it
     * learns whether a password exists.
     */
    public void checkPasswordExist(boolean isJump) {
        Subscription subscription = mainDataRepository.getUserDataRepository().checkPasswordExist()
                .subscribe(new HttpSubscriber<PasswordFlagResult>() {
                    @Override
                    public void onNext(PasswordFlagResult passwordFlagResult) {
                        mView.checkPasswordExistSuccess(isJump, passwordFlagResult);
                    }
                });
        addCompositeSubscription(subscription);
    }
}

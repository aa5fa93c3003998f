/*
 * Logs in with a phone and code, stores a non-null user in UserManager and then tells
 * LoginAccountView. It inherits loadShopInfo from LoginPresenter, so the same presenter can also
 * fetch shop data.
 */
package com.teldatix.store.view.home.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.view.home.view.LoginAccountView;
import com.teldatix.store.view.user.bean.UserResult;

import rx.Subscription;

public class LoginAccountPresenter extends LoginPresenter<LoginAccountView> {
    public LoginAccountPresenter() {
    }

    /**
     * This field hides LoginPresenter's protected userManager; both hold
     * UserManager.getInstance().
     */
    UserManager userManager = UserManager.getInstance();
    public void userLogin(String phone,String code) {
        Subscription subscription = mainDataRepository.getUserDataRepository().userLogin(phone, code)
                .compose(this.<UserResult>showProgressUI())
                .subscribe(new HttpSubscriber<UserResult>() {
                    @Override
                    public void onNext(UserResult result) {
                        // A null result skips the store, but userLoginSuccess is still called with
                        // it.
                        if (result != null) {
                            userManager.setUserResult(result);
                        }
                        mView.userLoginSuccess(result);
                    }
                });
        addCompositeSubscription(subscription);
    }

}

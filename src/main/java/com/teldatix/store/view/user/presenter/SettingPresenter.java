/*
 * Logs the user out on the server, then calls UserManager's logout and passes the server result to
 * the view.
 */
package com.teldatix.store.view.user.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.user.view.SettingView;

import rx.Subscription;

public class SettingPresenter extends BasePresenter<SettingView> {

    public void userLoginOut() {
        Subscription subscription = mainDataRepository.getUserDataRepository().userLoginOut()
                .compose(showProgressUI())
                .subscribe(new HttpSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult result) {
                        // The local logout happens only after the server call succeeds; if the
                        // request fails, UserManager is not touched and userLoginOutSuccess is
                        // never called.
                        UserManager userManager = UserManager.getInstance();
                        userManager.logout();

                        mView.userLoginOutSuccess(result);
                    }
                });
        addCompositeSubscription(subscription);
    }
}

/*
 * Generic base for login presenters. loadShopInfo requests the merchant staff token, stores the
 * UserShopResult in the shared UserManager and then calls getShopInfoSuccess on whatever LoginView
 * subtype is attached. Subclasses add their own login requests on top of it.
 */
package com.teldatix.store.view.home.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.home.view.LoginView;
import com.teldatix.store.view.shop.bean.UserShopResult;

import rx.Subscription;

public class LoginPresenter<T extends LoginView> extends BasePresenter<T> {
    protected UserManager userManager = UserManager.getInstance();
    public void loadShopInfo() {
        Subscription subscription = mainDataRepository.getMerchantDataRepository().getMerchantStaffToken()
                .compose(this.<UserShopResult>showProgressUI())
                .subscribe(new HttpSubscriber<UserShopResult>() {
                    @Override
                    public void onNext(UserShopResult result) {
                        // Stored without a null check, and always before the view is notified.
                        userManager.setUserShopResult(result);
                        mView.getShopInfoSuccess(result);
                    }
                });
        addCompositeSubscription(subscription);
    }



}

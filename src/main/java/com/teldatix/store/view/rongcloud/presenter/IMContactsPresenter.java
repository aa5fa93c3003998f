/*
 * Presenter that loads the contact user list while showing progress and hands it to the view's
 * listUserSuccess.
 */
package com.teldatix.store.view.rongcloud.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.rongcloud.bean.IMGroupUserList;
import com.teldatix.store.view.rongcloud.view.IMContactsView;

import rx.Subscription;

public class IMContactsPresenter extends BasePresenter<IMContactsView> {

    public void listUser(){
        // listUser takes no arguments, so the repository alone decides whose contacts are fetched.
        // The typed showProgressUI keeps IMGroupUserList as the element type.
        Subscription subscription = mainDataRepository.getImUserDataRepository().listUser()
                .compose(this.<IMGroupUserList>showProgressUI())
                .subscribe(new HttpSubscriber<IMGroupUserList>() {
                    @Override
                    public void onNext(IMGroupUserList imUserList) {
                        mView.listUserSuccess(imUserList);
                    }
                });
        addCompositeSubscription(subscription);
    }
}

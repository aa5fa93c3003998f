/*
 * Searches IM users by a target string through the IM user repository and passes the resulting
 * list to the search view. The view's progress indicator is turned on when the request is
 * subscribed and off when it terminates.
 */
package com.teldatix.store.view.rongcloud.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.rongcloud.bean.IMUserList;
import com.teldatix.store.view.rongcloud.view.SearchIMUserView;

import rx.Subscription;
import rx.functions.Action0;

public class SearchIMUserPresenter extends BasePresenter<SearchIMUserView> {

    public void listUserBySearch(String targetId) {

        Subscription subscription = mainDataRepository.getImUserDataRepository()
                .listUserBySearch(targetId)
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
                .subscribe(new HttpSubscriber<IMUserList>() {
                    @Override
                    public void onNext(IMUserList userList) {
                        mView.listUserSuccess(userList);
                    }
                });
        addCompositeSubscription(subscription);
    }
}

/*
 * Fetches one IM user's basic info by target id and returns it through a caller-supplied listener
 * rather than a bound view. No view method is called and no progress is shown.
 */
package com.teldatix.store.view.rongcloud.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.rongcloud.model.IMUser;

import rx.Subscription;

public class UserBaseInfoPresenter extends BasePresenter {

    /**
     * 获取用户基本信息
     */
    public void getInfo(String targetId, UserGetInfoListener userGetInfoListener) {

        Subscription subscription = mainDataRepository.getImUserDataRepository()
                .getInfo(targetId)
                .subscribe(new HttpSubscriber<IMUser>() {
                    @Override
                    public void onNext(IMUser imUser) {
                        // A null listener is accepted, and the fetched user is then simply
                        // dropped.
                        if (userGetInfoListener != null) {
                            userGetInfoListener.callback(imUser);
                        }
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * Receives the user that getInfo's onNext delivers.
     */
    public interface UserGetInfoListener {

        void callback(IMUser user);
    }
}

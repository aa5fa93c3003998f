/*
 * Presenter for one IM user: fetching their info and deleting, adding or renaming them through the
 * user data repository. Each method wraps the request with doOnSubscribe and doOnTerminate, so the
 * view's progress indicator turns on when the request is subscribed and off when it completes or
 * errors. It then forwards success to a matching view method and registers the subscription. Only
 * getInfo passes data on; the other three report success with no arguments.
 */
package com.teldatix.store.view.rongcloud.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.rongcloud.model.IMUser;
import com.teldatix.store.view.rongcloud.view.IMUserView;

import rx.Subscription;
import rx.functions.Action0;

public class IMUserPresenter extends BasePresenter<IMUserView> {

    /**
     * 根据用户ID获取用息
     * @param userId 用户ID
     */
    public void getInfo(String userId) {
        Subscription subscription = mainDataRepository.getImUserDataRepository().getInfo(userId)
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
                .subscribe(new HttpSubscriber<IMUser>() {
                    @Override
                    public void onNext(IMUser imUserList) {
                        mView.getInfoSuccess(imUserList);
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * 删除
     * @param userId 用户ID
     */
    public void delete(String userId) {
        Subscription subscription = mainDataRepository.getImUserDataRepository().delete(userId)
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
                .subscribe(new HttpSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        // The BaseResult is ignored; reaching onNext is itself the success signal.
                        mView.deleteSuccess();
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * 添加
     * @param userId 用户ID
     */
    public void add(String userId, String nickname) {
        Subscription subscription = mainDataRepository.getImUserDataRepository().add(userId, nickname)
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
                .subscribe(new HttpSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        // As with delete and update, the view learns only that the call succeeded,
                        // not what the server returned.
                        mView.addSuccess();
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * 修改
     * @param userId 用户ID
     * @param nickname 用户昵称
     */
    public void update(String userId, String nickname) {
        // Takes the same userId and nickname as add, but calls a separate repository method and a
        // separate view callback.
        Subscription subscription = mainDataRepository.getImUserDataRepository().update(userId, nickname)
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
                .subscribe(new HttpSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        mView.updateSuccess();
                    }
                });
        addCompositeSubscription(subscription);
    }

}

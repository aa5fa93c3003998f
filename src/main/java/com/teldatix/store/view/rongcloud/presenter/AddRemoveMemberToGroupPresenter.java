/*
 * Presenter for creating an IM group and for adding or removing its members through the group data
 * repository. Each method builds the request observable, composes it with showProgressUI and
 * subscribes with an HttpSubscriber. That subscriber forwards the result to the matching success
 * method on the view, and the subscription is then passed to addCompositeSubscription. Only
 * success is handled here; failures go to HttpSubscriber's own onError, and the view gets no
 * callback of its own.
 */
package com.teldatix.store.view.rongcloud.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.rongcloud.model.IMGroup;
import com.teldatix.store.view.rongcloud.view.AddRemoveMemberToGroupView;

import rx.Subscription;

public class AddRemoveMemberToGroupPresenter extends BasePresenter<AddRemoveMemberToGroupView> {

    /**
     * 创建群组
     *
     * @param groupName 群名
     * @param userId    群主ID
     * @param memberId  群成员用户ID集合
     */
    public void imGroupCreate(String groupName, String avatar, String userId, Integer[] memberId) {
        // The explicitly typed showProgressUI call keeps IMGroup as the element type, so the view
        // receives the created group itself rather than a bare status.
        Subscription subscription = mainDataRepository.getImGroupDataRepository().imGroupCreate(groupName, avatar, userId, memberId)
                .compose(this.<IMGroup>showProgressUI())
                .subscribe(new HttpSubscriber<IMGroup>() {
                    @Override
                    public void onNext(IMGroup imGroup) {
                        mView.imGroupCreateSuccess(imGroup);
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * 加入群组
     *
     * @param groupId 群组ID
     * @param userId  用户ID
     * @param members 用户IDs
     */
    public void imGroupJoin(String groupId, String userId, Integer[] members) {
        // Same flow as creation, but the server's reply here is only a BaseResult status, passed
        // to the view unchanged.
        Subscription subscription = mainDataRepository.getImGroupDataRepository().imGroupJoin(groupId, userId, members)
                .compose(this.<BaseResult>showProgressUI())
                .subscribe(new HttpSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        mView.imGroupJoinSuccess(baseResult);
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * 删除人
     * @param groupId 群组ID
     * @param userId 用户ID
     * @param members 用户IDs
     */
    public void imGroupRemove(String groupId, String userId, Integer[] members) {
        // Takes the same groupId, userId and members shape as imGroupJoin; members holds the user
        // IDs to take out of the group.
        Subscription subscription = mainDataRepository.getImGroupDataRepository().imGroupRemove(groupId, userId, members)
                .compose(this.<BaseResult>showProgressUI())
                .subscribe(new HttpSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        mView.imGroupRemoveSuccess(baseResult);
                    }
                });
        addCompositeSubscription(subscription);
    }
}

/*
 * Presenter for renaming a group, changing its avatar and loading group details. The rename and
 * avatar methods both go through one private update that sends the group ID, user ID, name and
 * icon, with an empty string for the field not being changed. On success that update saves the
 * given IMGroup locally and then notifies the view. The two fetch methods return their IMGroup
 * through caller-supplied listeners instead of the view, so each caller handles the result on its
 * own.
 */
package com.teldatix.store.view.rongcloud.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.rongcloud.model.IMGroup;
import com.teldatix.store.view.rongcloud.view.GroupBaseInfoView;

import rx.Subscription;

public class GroupBaseInfoPresenter extends BasePresenter<GroupBaseInfoView> {

    /**
     * 修改网络组名
     *
     * @param imGroup 群组
     * @param userId  用户ID
     */
    public void imGroupUpdateGroupName(IMGroup imGroup, String userId, String groupName) {
        imGroupUpdate(imGroup, userId, groupName, "");
    }

    /**
     * 修改网络组头像
     *
     * @param imGroup   群组
     * @param userId    用户ID
     * @param groupIcon 新群头像地址
     */
    public void imGroupUpdateAvatar(IMGroup imGroup, String userId, String groupIcon) {
        imGroupUpdate(imGroup, userId, "", groupIcon);
    }

    /**
     * imGroup must be non-null because its ID is read at once. It is saved exactly as passed, and
     * nothing here writes groupName or groupIcon into it, so any change must already be on it.
     */
    private void imGroupUpdate(final IMGroup imGroup, String userId, String groupName, String groupIcon) {
        Subscription subscription = mainDataRepository.getImGroupDataRepository().imGroupUpdate(String.valueOf(imGroup.getGroupId()), userId, groupName, groupIcon)
                .subscribe(new HttpSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        // The local copy is saved only after the server accepts the change, so a
                        // failed request leaves it as it was.
                        IMGroup.saveGroup(imGroup);
                        mView.imGroupUpdateSuccess(baseResult);
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * 获取群信息
     *
     * @param groupId  群ID
     */
    public void imGroupGetInfo(String groupId, final GroupGetInfoListener groupBaseInfoListener) {
        Subscription subscription = mainDataRepository.getImGroupDataRepository().imGroupGetInfo(groupId)
                .subscribe(new HttpSubscriber<IMGroup>() {
                    @Override
                    public void onNext(IMGroup imGroup) {
                        // A null listener is allowed; the fetched group is then dropped.
                        if (groupBaseInfoListener != null) {
                            groupBaseInfoListener.callback(imGroup);
                        }
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * 获取群信息和用户信息
     *
     * @param groupId 群ID
     * @param userId  群主ID
     */
    public void imGroupGetList(String groupId, String userId, final GroupGetListListener groupGetListListener) {
        // Same request as GroupDetailPresenter.imGroupGetList, but the result goes to the listener
        // instead of the view.
        Subscription subscription = mainDataRepository.getImGroupDataRepository().imGroupGetList(groupId, userId)
                .subscribe(new HttpSubscriber<IMGroup>() {
                    @Override
                    public void onNext(IMGroup imGroup) {
                        if (groupGetListListener != null) {
                            groupGetListListener.callback(imGroup);
                        }
                    }
                });
        addCompositeSubscription(subscription);
    }

    public interface GroupGetListListener {
        void callback(IMGroup imGroup);
    }

    public interface GroupGetInfoListener {
        void callback(IMGroup imGroup);
    }
}

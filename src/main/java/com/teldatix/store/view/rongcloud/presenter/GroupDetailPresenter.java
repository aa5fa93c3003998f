/*
 * Presenter for the group detail screen: dismissing a group, leaving it and reloading its info
 * with the member list. Dismiss and quit both delete the group's local record by ID after the
 * server succeeds, then tell the view. The reload passes a caller-chosen flag straight through to
 * the view and, unlike the other two, also reports failures to the view.
 */
package com.teldatix.store.view.rongcloud.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.rongcloud.model.IMGroup;
import com.teldatix.store.view.rongcloud.view.GroupDetailView;

import rx.Subscription;

public class GroupDetailPresenter extends BasePresenter<GroupDetailView> {

    /**
     * 解散群组
     *
     * @param groupId 群组ID
     * @param userId  群主ID
     */
    public void imGroupDismiss(final String groupId, String userId) {
        Subscription subscription = mainDataRepository.getImGroupDataRepository().imGroupDismiss(groupId, userId)
                .subscribe(new HttpSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        // The local record is removed only on success, so it stays in place if the
                        // server call fails.
                        IMGroup.deteleGroup(groupId);
                        mView.imGroupDismissSuccess(baseResult);
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * 退出群组
     *
     * @param groupId 群组ID
     * @param userId  用户ID
     */
    public void imGroupQuit(final String groupId, String userId) {
        Subscription subscription = mainDataRepository.getImGroupDataRepository().imGroupQuit(groupId, userId)
                .subscribe(new HttpSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        IMGroup.deteleGroup(groupId);
                        mView.imGroupQuitSuccess(baseResult);
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * 获取群信息和用户信息
     *
     * @param groupId 群组ID
     * @param userId  群主ID
     */
    public void imGroupGetList(String groupId, String userId, final boolean isRefreshGroupAvatar) {
        // isRefreshGroupAvatar plays no part in the request; it is only echoed back so the view
        // can tell whether this reload should refresh the avatar.
        Subscription subscription = mainDataRepository.getImGroupDataRepository().imGroupGetList(groupId, userId)
                .subscribe(new HttpSubscriber<IMGroup>() {
                    @Override
                    public void onNext(IMGroup imGroup) {
                        mView.imGroupGetListSuccess(imGroup, isRefreshGroupAvatar);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError keeps HttpSubscriber's normal error handling, and the view
                        // is then given an empty error message.
                        super.onError(e);
                        mView.showError("");
                    }
                });
        addCompositeSubscription(subscription);
    }
}

/*
 * Presenter that sends a new announcement for a group to the server and hands the returned result
 * to the view's imGroupUpdateNoticeSuccess.
 */
package com.teldatix.store.view.rongcloud.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.rongcloud.bean.GroupAnnountcementResult;
import com.teldatix.store.view.rongcloud.view.GroupAnnouncementView;

import rx.Subscription;

public class GroupAnnouncementPresenter extends BasePresenter<GroupAnnouncementView> {

    /**
     * 修改网络组公告
     * @param groupId 群组ID
     * @param content 新群公告
     */
    public void imGroupUpdateNotice(String groupId,String content) {
        // No progress transformer is composed, so this request drives no loading indicator, and
        // failures reach only HttpSubscriber's own handling.
        Subscription subscription = mainDataRepository.getImGroupDataRepository().imGroupUpdateNotice(groupId,content)
                .subscribe(new HttpSubscriber<GroupAnnountcementResult>() {
                    @Override
                    public void onNext(GroupAnnountcementResult imGroupSyncListData) {
                        mView.imGroupUpdateNoticeSuccess(imGroupSyncListData);
                    }
                });
        addCompositeSubscription(subscription);
    }
}

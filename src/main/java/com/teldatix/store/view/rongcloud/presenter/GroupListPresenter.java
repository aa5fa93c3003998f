/*
 * Presenter that syncs the user's group memberships with the server and passes the resulting list
 * data to the view's imGroupSyncSuccess.
 */
package com.teldatix.store.view.rongcloud.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.rongcloud.bean.ImGroupSyncListData;
import com.teldatix.store.view.rongcloud.view.GroupListView;

import rx.Subscription;

public class GroupListPresenter extends BasePresenter<GroupListView> {

    /**
     * 同步群组关系
     * @param userId 用户ID
     */
    public void imGroupSync(String userId) {
        // There is no progress UI and no error override, so a failure is handled by HttpSubscriber
        // alone and the view gets no callback.
        Subscription subscription = mainDataRepository.getImGroupDataRepository().imGroupSync(userId)
                .subscribe(new HttpSubscriber<ImGroupSyncListData>() {
                    @Override
                    public void onNext(ImGroupSyncListData imGroupSyncListData) {
                        mView.imGroupSyncSuccess(imGroupSyncListData);
                    }
                });
        addCompositeSubscription(subscription);
    }
}

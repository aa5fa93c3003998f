/*
 * Presenter that sends a request to join a group and hands the server's BaseResult to the view's
 * imGroupJoinSuccess.
 */
package com.teldatix.store.view.rongcloud.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.rongcloud.view.JoinGroupInfoView;

import rx.Subscription;

public class JoinGroupInfoPresenter extends BasePresenter<JoinGroupInfoView> {

    /**
     * 加入群组
     * @param groupId 群组ID
     * @param userId 用户ID
     * @param members 用户IDs
     */
    public void imGroupJoin(String groupId, String userId, Integer[] members){
        // Same repository call as AddRemoveMemberToGroupPresenter.imGroupJoin, but with no
        // progress transformer, so no loading state is driven from here.
        Subscription subscription = mainDataRepository.getImGroupDataRepository().imGroupJoin(groupId, userId, members)
                .subscribe(new HttpSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        mView.imGroupJoinSuccess(baseResult);
                    }
                });
        addCompositeSubscription(subscription);
    }
}

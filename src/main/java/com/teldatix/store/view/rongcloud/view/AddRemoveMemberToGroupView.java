/*
 * Callbacks a presenter invokes on the screen that creates a chat group or adds and removes its
 * members, one per successful request.
 */
package com.teldatix.store.view.rongcloud.view;

import com.teldatix.store.mvpd.base.BaseMvpView;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.rongcloud.model.IMGroup;

public interface AddRemoveMemberToGroupView extends BaseMvpView {
    void imGroupCreateSuccess(IMGroup imGroup);

    void imGroupJoinSuccess(BaseResult baseResult);

    void imGroupRemoveSuccess(BaseResult baseResult);
}

/*
 * Callback invoked with the server result after joining a group succeeds.
 */
package com.teldatix.store.view.rongcloud.view;

import com.teldatix.store.mvpd.base.BaseMvpView;
import com.teldatix.store.view.base.bean.BaseResult;

public interface JoinGroupInfoView extends BaseMvpView {
    void imGroupJoinSuccess(BaseResult baseResult);
}

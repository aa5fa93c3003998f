/*
 * Callbacks for the group detail screen: the loaded group with a boolean flag, and the results of
 * dismissing or quitting the group.
 */
package com.teldatix.store.view.rongcloud.view;

import com.teldatix.store.mvpd.base.BaseMvpView;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.rongcloud.model.IMGroup;

public interface GroupDetailView extends BaseMvpView {
    void imGroupGetListSuccess(IMGroup imGroup, boolean isParameter);

    void imGroupDismissSuccess(BaseResult baseResult);

    void imGroupQuitSuccess(BaseResult baseResult);
}

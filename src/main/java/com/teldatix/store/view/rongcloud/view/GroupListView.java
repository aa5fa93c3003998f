/*
 * Callback that receives the synced list of groups after a successful sync request.
 */
package com.teldatix.store.view.rongcloud.view;

import com.teldatix.store.mvpd.base.BaseMvpView;
import com.teldatix.store.view.rongcloud.bean.ImGroupSyncListData;

public interface GroupListView extends BaseMvpView {
    void imGroupSyncSuccess(ImGroupSyncListData imGroupSyncListData);
}

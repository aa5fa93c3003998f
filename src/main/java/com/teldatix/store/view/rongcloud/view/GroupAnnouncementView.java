/*
 * Callback delivering the server's result after a group announcement is updated successfully.
 */
package com.teldatix.store.view.rongcloud.view;

import com.teldatix.store.mvpd.base.BaseMvpView;
import com.teldatix.store.view.rongcloud.bean.GroupAnnountcementResult;

public interface GroupAnnouncementView extends BaseMvpView {
    void imGroupUpdateNoticeSuccess(GroupAnnountcementResult groupAnnountcementResult);
}

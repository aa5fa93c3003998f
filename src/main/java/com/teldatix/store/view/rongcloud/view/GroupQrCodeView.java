/*
 * Callback receiving the announcement-update result, with the same signature as the announcement
 * screen's callback.
 */
package com.teldatix.store.view.rongcloud.view;

import com.teldatix.store.mvpd.base.BaseMvpView;
import com.teldatix.store.view.rongcloud.bean.GroupAnnountcementResult;

public interface GroupQrCodeView extends BaseMvpView {
    void imGroupUpdateNoticeSuccess(GroupAnnountcementResult groupAnnountcementResult);
}

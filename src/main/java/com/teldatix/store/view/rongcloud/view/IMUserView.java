/*
 * Callbacks for a chat user screen: the loaded user, then bare success signals for delete, update
 * and add.
 */
package com.teldatix.store.view.rongcloud.view;

import com.teldatix.store.mvpd.base.BaseMvpView;
import com.teldatix.store.view.rongcloud.model.IMUser;

public interface IMUserView extends BaseMvpView {
    void getInfoSuccess(IMUser imUser);

    void deleteSuccess();

    void updateSuccess();

    void addSuccess();
}

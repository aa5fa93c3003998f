/*
 * Callback that hands the contacts screen the group user list after loading.
 */
package com.teldatix.store.view.rongcloud.view;

import com.teldatix.store.mvpd.base.BaseMvpView;
import com.teldatix.store.view.rongcloud.bean.IMGroupUserList;

public interface IMContactsView extends BaseMvpView {
    void listUserSuccess(IMGroupUserList imGroupUserList);
}

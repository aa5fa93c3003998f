/*
 * Callback that receives the user list returned by a user search.
 */
package com.teldatix.store.view.rongcloud.view;

import com.teldatix.store.mvpd.base.BaseMvpView;
import com.teldatix.store.view.rongcloud.bean.IMUserList;

public interface SearchIMUserView extends BaseMvpView {
    void listUserSuccess(IMUserList imUserList);
}

/*
 * Adds to BaseMvpView one success callback, with no arguments, for a password update.
 */
package com.teldatix.store.view.user.view;

import com.teldatix.store.mvpd.base.BaseMvpView;

public interface ChangePasswordView extends BaseMvpView {
    void userUpdatePasswordSuccess();
}

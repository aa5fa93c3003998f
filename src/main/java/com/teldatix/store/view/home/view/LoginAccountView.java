/*
 * Account login view; adds a success handler to LoginView's shop-info handlers.
 */
package com.teldatix.store.view.home.view;

import com.teldatix.store.view.user.bean.UserResult;

/**
 * 登录
 */

public interface LoginAccountView extends LoginView {

    void userLoginSuccess(UserResult result);
}

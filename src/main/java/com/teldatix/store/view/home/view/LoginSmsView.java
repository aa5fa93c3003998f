/*
 * Captcha login and wx login view, built on LoginView's shop-info success and failure handlers.
 */
package com.teldatix.store.view.home.view;

import com.teldatix.store.view.user.bean.UserResult;

/**
 * 登录界面接口
 */
public interface LoginSmsView extends LoginView {
    void getLoginCaptchaSuccess();

    void wxLoginSuccess(UserResult result);

    /**
     * The failure path hands the openId and profile strings back to the screen.
     */
    void wxLoginFail(String openId, String profile);

    void userCaptchaLoginSuccess(UserResult result);
}

/*
 * Password recovery view: one handler for a sent captcha, one for the reset's UserResult.
 */
package com.teldatix.store.view.home.view;

import com.teldatix.store.mvpd.base.BaseMvpView;
import com.teldatix.store.view.user.bean.UserResult;

/**
 * 找回密码接口
 */

public interface FindPasswordView extends BaseMvpView {
    void getFindPasswordCaptchaSuccess();
    void findPasswordSuccess(UserResult result);
}

/*
 * Registration view: both steps, sending the captcha and registering, have a success handler and a
 * no-argument failure handler.
 */
package com.teldatix.store.view.home.view;

import com.teldatix.store.mvpd.base.BaseMvpView;
import com.teldatix.store.view.user.bean.UserResult;

/**
 * 注册接口
 */

public interface RegisterView extends BaseMvpView {
    void getRegisterCaptchaSuccess();
    void getRegisterCaptchaFail();

    void registerSuccess(UserResult userResult);
    void registerFail();
}

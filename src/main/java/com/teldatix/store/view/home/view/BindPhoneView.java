/*
 * Declares the handler a phone-binding screen implements, receiving the resulting UserResult.
 */
package com.teldatix.store.view.home.view;

import com.teldatix.store.mvpd.base.BaseMvpView;
import com.teldatix.store.view.user.bean.UserResult;

/**
 * 绑定手机号接口
 */

public interface BindPhoneView extends BaseMvpView {
    void openAuthBindPhoneSuccess(UserResult userResult);
}

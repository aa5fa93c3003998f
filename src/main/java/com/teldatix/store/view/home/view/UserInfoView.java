/*
 * Declares the user-info screen's handlers: fetched and updated user data, the bound authorization
 * list, binding and unbinding, and the password-existence check. The bind and unbind handlers also
 * receive the int authSource they concern.
 */
package com.teldatix.store.view.home.view;

import com.teldatix.store.mvpd.base.BaseMvpView;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.base.bean.PasswordFlagResult;
import com.teldatix.store.view.user.bean.OpenAuthListResult;
import com.teldatix.store.view.user.bean.OpenAuthResult;
import com.teldatix.store.view.user.bean.UserResult;

/**
 * 获取用户信息接口
 */
public interface UserInfoView extends BaseMvpView {

    //获取用户信息
    void getUserInfoSuccess(UserResult result);

    //更新用户信息
    void updateUserInfoSuccess(BaseResult result);

    //获取授权绑定列表
    void openAuthListSuccess(OpenAuthListResult result);

    //解除授权绑定
    void openAuthUnbindSuccess(int authSource, BaseResult baseResult);

    //授权绑定
    void openAuthBindSuccess(int authSource, OpenAuthResult openAuthResult);

    /**
     * Receives the boolean exist together with the PasswordFlagResult.
     */
    void checkPasswordExistSuccess(boolean exist, PasswordFlagResult result);
}

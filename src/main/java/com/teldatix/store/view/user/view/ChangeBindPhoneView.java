/*
 * Callbacks for the steps of rebinding a phone; only the not-registered send has a failure
 * callback, which takes an error string.
 */
package com.teldatix.store.view.user.view;

public interface ChangeBindPhoneView extends MerchantCustomerView {

    void sendIfRegisteredSuccess();
    //验证验证码成功
    void checkCaptchaSuccess();


    void sendIfNotRegisterSuccess();
    //设置新手机成功
    void changePhoneSuccess(String msg);

    void sendIfNotRegisterFail(String error);

}

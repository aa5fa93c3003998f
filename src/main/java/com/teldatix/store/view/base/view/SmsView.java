/*
 * Declares success and failure callbacks for a verification-code request, and neither callback
 * passes any data.
 */
package com.teldatix.store.view.base.view;

import com.teldatix.store.mvpd.base.BaseMvpView;

/**
 * ---------
 * 类功能描述： 短信接口view
 * ---------
 */
public interface SmsView extends BaseMvpView{

    void getVerificationCodeSuccess();

    void getVerificationCodeFail();

}

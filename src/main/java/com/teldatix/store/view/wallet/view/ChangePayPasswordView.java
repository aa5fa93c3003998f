package com.teldatix.store.view.wallet.view;

import com.teldatix.store.mvpd.base.BaseMvpView;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.wallet.bean.VerificationPayPasswordResult;

/**
 * Description: 修改支付密码V
 * <p>
 */
public interface ChangePayPasswordView extends BaseMvpView {

    /**
     * 客户修改支付密码成功
     * @param data
     */
    void updatePayPasswordSuccess(BaseResult data);

    /**
     * 验证支付密码成功
     *
     * @param data
     */
    void verificationPayPasswordSuccess(VerificationPayPasswordResult data);
}

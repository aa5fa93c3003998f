package com.teldatix.store.view.wallet.view;

import com.teldatix.store.mvpd.base.BaseMvpView;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.wallet.bean.RetrievePayPasswordStepOneResult;

/**
 * Description: 找回支付密码V
 * <p>
 */
public interface FindPayPasswordView extends BaseMvpView {
    /**
     * 找回支付密码第一步成功
     *
     * @param data
     */
    void retrievePayPasswordStepOneSuccess(RetrievePayPasswordStepOneResult data);

    /**
     * 找回支付密码第二步成功
     *
     * @param data
     */
    void retrievePayPasswordStepTwoSuccess(BaseResult data);
}

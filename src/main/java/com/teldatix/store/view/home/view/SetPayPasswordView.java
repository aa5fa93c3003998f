package com.teldatix.store.view.home.view;

import com.teldatix.store.mvpd.base.BaseMvpView;
import com.teldatix.store.view.base.bean.BaseResult;

/**
 * 设置支付密码
 */

public interface SetPayPasswordView extends BaseMvpView {

    /**
     * Called after the pay password has been saved, with null when saving failed.
     */
    void setPayPasswordSuccess(BaseResult result);
}

/*
 * Adds one callback that receives the BaseResult of a successful logout.
 */
package com.teldatix.store.view.user.view;

import com.teldatix.store.mvpd.base.BaseMvpView;
import com.teldatix.store.view.base.bean.BaseResult;

public interface SettingView extends BaseMvpView {

    void userLoginOutSuccess(BaseResult result);

}

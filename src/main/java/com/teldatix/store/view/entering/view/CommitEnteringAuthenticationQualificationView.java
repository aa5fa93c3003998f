/*
 * View contract extending BaseMvpView that receives a junior-auth info bean when loaded and a
 * BaseResult after a save or update.
 */
package com.teldatix.store.view.entering.view;

import com.teldatix.store.mvpd.base.BaseMvpView;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.entering.bean.MerchantJuniorAuthResult;

public interface CommitEnteringAuthenticationQualificationView extends BaseMvpView {
    void merchantJuniorAuthGetInfoSuccess(MerchantJuniorAuthResult result);
    void merchantJuniorAuthSaveOrUpdateSuccess(BaseResult result);
}

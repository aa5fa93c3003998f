/*
 * Same pattern for the senior-auth step: one callback receives the loaded
 * MerchantSeniorAuthResult, the other the BaseResult of a save or update.
 */
package com.teldatix.store.view.entering.view;

import com.teldatix.store.mvpd.base.BaseMvpView;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.entering.bean.MerchantSeniorAuthResult;

public interface CommitEnteringAuthenticationReceiptView extends BaseMvpView {
    void merchantSeniorAuthSaveOrUpdateSuccess(BaseResult result);
    void merchantSeniorAuthGetInfoSuccess(MerchantSeniorAuthResult merchantSeniorAuthResult);
}

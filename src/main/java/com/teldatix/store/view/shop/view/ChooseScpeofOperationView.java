/*
 * Callbacks for a business-scope picker: showing or hiding progress while the scope list loads,
 * delivering that list, and reporting merchant create or update success.
 */
package com.teldatix.store.view.shop.view;

import com.teldatix.store.mvpd.base.BaseMvpView;
import com.teldatix.store.view.shop.bean.BussinessList;

import java.util.List;

public interface ChooseScpeofOperationView extends BaseMvpView {

    void bizScopeListShowProgressUI(boolean show);

    void bizScopeListSuccess(BussinessList bussinessList);

    void merchantCreateSuccess();

    void merchantUpdateSuccess(List<Long> ids, List<String> titles);
}

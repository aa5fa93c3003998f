/*
 * Callback delivering the BaseResult returned after a store address update.
 */
package com.teldatix.store.view.shop.view;

import com.teldatix.store.mvpd.base.BaseMvpView;
import com.teldatix.store.view.base.bean.BaseResult;

public interface EditStoreAddressView extends BaseMvpView{

    void updateAddressSuccess(BaseResult teldatixResult);
}

/*
 * Store-info edit view that receives the mobile number update result.
 */
package com.teldatix.store.view.shop.view;

import com.teldatix.store.view.base.bean.BaseResult;

public interface EditStoreContactsView extends EditStoreInfoView {

    void updateMobileSuccess(BaseResult teldatixResult);
}

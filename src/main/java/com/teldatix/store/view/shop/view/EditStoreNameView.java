/*
 * Store-info edit view that receives the store name update result.
 */
package com.teldatix.store.view.shop.view;

import com.teldatix.store.view.base.bean.BaseResult;

public interface EditStoreNameView extends EditStoreInfoView {

    void updateNameSuccess(BaseResult teldatixResult);
}

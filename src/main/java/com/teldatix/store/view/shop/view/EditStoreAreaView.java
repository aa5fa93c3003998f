/*
 * Store-info edit view that also receives the location update result.
 */
package com.teldatix.store.view.shop.view;

import com.teldatix.store.view.base.bean.BaseResult;

public interface EditStoreAreaView extends EditStoreInfoView {

    void updateLocationSuccess(BaseResult teldatixResult);
}

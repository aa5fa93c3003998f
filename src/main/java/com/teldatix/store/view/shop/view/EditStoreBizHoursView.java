/*
 * Store-info edit view that receives the business-hours update result.
 */
package com.teldatix.store.view.shop.view;

import com.teldatix.store.view.base.bean.BaseResult;

public interface EditStoreBizHoursView extends EditStoreInfoView {

    void updateBizHoursSuccess(BaseResult teldatixResult);
}

/*
 * View callback that receives designer info after getMerchantDesignerInfo succeeds.
 */
package com.teldatix.store.view.staff.view;

import com.teldatix.store.view.staff.bean.DesignerInfoResult;

public interface DesignerHomePageView extends MerchantStaffView {
    void getMerchantDesignerInfoSuccuss(DesignerInfoResult designerInfoResult);
}

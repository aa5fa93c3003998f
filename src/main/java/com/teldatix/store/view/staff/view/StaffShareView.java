/*
 * View callback that receives the share-link result from setupInfoGetLinks.
 */
package com.teldatix.store.view.staff.view;

import com.teldatix.store.view.staff.bean.StaffShareResult;

public interface StaffShareView extends MerchantStaffView {
    void setupInfoGetLinksSuccess(StaffShareResult staffShareResult);
}

/*
 * View callback that receives each requested page of the staff list.
 */
package com.teldatix.store.view.staff.view;

import com.teldatix.store.view.staff.bean.StaffListResult;

public interface StaffListView extends MerchantStaffView {
    void listMerchantStaffSuccess(StaffListResult staffListResult);
}

/*
 * View callback that receives the result of getInfo.
 */
package com.teldatix.store.view.staff.view;

import com.teldatix.store.view.staff.bean.StaffInfoResult;

public interface StaffInfoView extends MerchantStaffView {
    void getStaffInfoSuccess(StaffInfoResult staffInfoResult);
}

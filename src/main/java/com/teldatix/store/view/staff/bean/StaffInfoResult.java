/*
 * Serializable holder for a single StaffInfo under merchantStaffExt; FragmentStaffInfo reads the
 * role id from that value.
 */
package com.teldatix.store.view.staff.bean;

import java.io.Serializable;

public class StaffInfoResult implements Serializable{


    private StaffInfo merchantStaffExt;

    public StaffInfo getMerchantStaffExt() {
        return merchantStaffExt;
    }

    public void setMerchantStaffExt(StaffInfo merchantStaffExt) {
        this.merchantStaffExt = merchantStaffExt;
    }
}

/*
 * Serializable holder for a single DesignerInfo, stored and returned as the same reference through
 * the merchantStaffExt accessors.
 */
package com.teldatix.store.view.staff.bean;

import java.io.Serializable;

public class DesignerInfoResult implements Serializable{


    private DesignerInfo merchantStaffExt;

    public DesignerInfo getMerchantStaffExt() {
        return merchantStaffExt;
    }

    public void setMerchantStaffExt(DesignerInfo merchantStaffExt) {
        this.merchantStaffExt = merchantStaffExt;
    }
}

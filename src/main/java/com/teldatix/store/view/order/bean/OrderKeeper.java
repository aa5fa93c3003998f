/*
 * Records one staff member assigned to follow an order, by staff id and display name; OrderInfo
 * keeps these in orderKeeperList.
 */
package com.teldatix.store.view.order.bean;

import java.io.Serializable;

/**
 * 订单跟进人；currentKeeperFlag 标记当前跟进人。
 */
public class OrderKeeper implements Serializable {
    private int staffId;
    private String keeperName;
    /**
     * Nothing here ensures that only one keeper in a list has this flag set.
     */
    private int currentKeeperFlag;

    public int getStaffId() {
        return staffId;
    }

    public void setStaffId(int staffId) {
        this.staffId = staffId;
    }

    public String getKeeperName() {
        return keeperName;
    }

    public void setKeeperName(String keeperName) {
        this.keeperName = keeperName;
    }

    public int getCurrentKeeperFlag() {
        return currentKeeperFlag;
    }

    public void setCurrentKeeperFlag(int currentKeeperFlag) {
        this.currentKeeperFlag = currentKeeperFlag;
    }
}

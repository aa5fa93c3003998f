/*
 * Carries the outcome of checking an order hand-over on top of BaseResult: an int flag, the staff
 * who can take the order, and one OrderTransfer record. Nothing here ties the three together, so a
 * set transferFlag does not guarantee that staffList or orderTransfer is non-null.
 */
package com.teldatix.store.view.order.bean;

import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.staff.bean.StaffInfo;
import java.io.Serializable;
import java.util.List;

/**
 * 订单移交检查结果：可接手的店员、是否需要移交（transferFlag），以及进行中的移交记录。
 */
public class OrderTransferResult extends BaseResult implements Serializable {
    /**
     * transferFlag is an int, not a boolean; a flag never set reads as 0.
     */
    private int transferFlag;
    /**
     * The staff list is stored and returned by reference, without copying.
     */
    private List<StaffInfo> staffList;
    private OrderTransfer orderTransfer;

    public int getTransferFlag() {
        return transferFlag;
    }

    public void setTransferFlag(int transferFlag) {
        this.transferFlag = transferFlag;
    }

    public List<StaffInfo> getStaffList() {
        return staffList;
    }

    public void setStaffList(List<StaffInfo> staffList) {
        this.staffList = staffList;
    }

    public OrderTransfer getOrderTransfer() {
        return orderTransfer;
    }

    public void setOrderTransfer(OrderTransfer orderTransfer) {
        this.orderTransfer = orderTransfer;
    }

    /**
     * 一条订单移交记录：接手店员的昵称和移交备注。
     */
    public static class OrderTransfer implements Serializable {
        private int id;
        /**
         * Only the receiving staff member's nickname is kept, with no staff id, so it serves for
         * display only.
         */
        private String toStaffNickname;
        private String content;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getToStaffNickname() {
            return toStaffNickname;
        }

        public void setToStaffNickname(String toStaffNickname) {
            this.toStaffNickname = toStaffNickname;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}

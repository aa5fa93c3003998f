/*
 * Carries a list of operation records for an order on top of BaseResult. Each OperateList
 * implements MultiItemEntity, so a multi-type list adapter from the same adapter library asks
 * getItemType for each row and chooses that row's layout from the result. Apart from that one
 * method, both classes are plain fields with getters and setters.
 */
package com.teldatix.store.view.order.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.teldatix.store.view.base.bean.BaseResult;
import java.io.Serializable;
import java.util.List;

/**
 * 订单操作记录（状态变更、收款、移交）；保存备注也返回此类型，带服务器时间。
 */
public class OrderOperateListResult extends BaseResult implements Serializable {
    /**
     * The list is kept by reference and may be null when never set.
     */
    private List<OperateList> list;

    public List<OperateList> getList() {
        return list;
    }

    public void setList(List<OperateList> list) {
        this.list = list;
    }

    /**
     * 一条操作记录；operateType 1 状态变更，2 收款，3 移交，也是列表项的类型。
     */
    public static class OperateList implements MultiItemEntity, Serializable {
        private int operateType;
        private int orderStatus;
        /**
         * createUserNickname and toStaffNickname are display names only, with no staff id, so they
         * cannot be used to look up a staff record.
         */
        private String createUserNickname;
        private String createDate;
        private String toStaffNickname;
        /**
         * installmentType, receiptAmount and dueAmount stay 0 in any record where they were never
         * set.
         */
        private int installmentType;
        /**
         * Both amounts are doubles, so formatting them for display is left to the code that shows
         * them.
         */
        private double receiptAmount;
        private double dueAmount;

        /**
         * getItemType returns operateType unchanged, so the adapter's layout choice keys on
         * exactly these values; a record whose type was never set reports 0.
         */
        @Override
        public int getItemType() {
            return operateType;
        }

        public int getOperateType() {
            return operateType;
        }

        public void setOperateType(int operateType) {
            this.operateType = operateType;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getCreateUserNickname() {
            return createUserNickname;
        }

        public void setCreateUserNickname(String createUserNickname) {
            this.createUserNickname = createUserNickname;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getToStaffNickname() {
            return toStaffNickname;
        }

        public void setToStaffNickname(String toStaffNickname) {
            this.toStaffNickname = toStaffNickname;
        }

        public int getInstallmentType() {
            return installmentType;
        }

        public void setInstallmentType(int installmentType) {
            this.installmentType = installmentType;
        }

        public double getReceiptAmount() {
            return receiptAmount;
        }

        public void setReceiptAmount(double receiptAmount) {
            this.receiptAmount = receiptAmount;
        }

        public double getDueAmount() {
            return dueAmount;
        }

        public void setDueAmount(double dueAmount) {
            this.dueAmount = dueAmount;
        }
    }
}

/*
 * Holds one day's incoming payments as a plain Serializable bean with a nested WalletRecord type.
 * Each getter returns its field as stored and each setter replaces it, with no checks, copies or
 * derived values.
 */
package com.teldatix.store.view.wallet.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 某日的收款记录：日期、合计和各笔收款；expend 标记列表是否展开。
 */
public class InRecordList implements Serializable {
    /**
     * Kept as text and never parsed here, so whatever format the source supplies passes through
     * unchanged.
     */
    private String date;
    private String total;
    /**
     * Null until setList is called; setList keeps the caller's own list, so later changes to that
     * list show through getList.
     */
    private List<WalletRecord> list;
    /**
     * Defaults to false, so a newly built group starts collapsed until setExpend(true) is called.
     */
    private boolean expend;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<WalletRecord> getList() {
        return list;
    }

    public void setList(List<WalletRecord> list) {
        this.list = list;
    }

    public boolean isExpend() {
        return expend;
    }

    public void setExpend(boolean expend) {
        this.expend = expend;
    }

    /**
     * 一笔收款：金额、付款客户、订单号、付款日期和阶段（1 首款，其余为尾款）。
     */
    public static class WalletRecord implements Serializable {
        private double amt;
        private String customer;
        private String orderNo;
        private String paymentDate;
        /**
         * An int that is 0 when never set, which falls on the non-first side of the step rule.
         */
        private int step;

        public double getAmt() {
            return amt;
        }

        public void setAmt(double amt) {
            this.amt = amt;
        }

        public String getCustomer() {
            return customer;
        }

        public void setCustomer(String customer) {
            this.customer = customer;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getPaymentDate() {
            return paymentDate;
        }

        public void setPaymentDate(String paymentDate) {
            this.paymentDate = paymentDate;
        }

        public int getStep() {
            return step;
        }

        public void setStep(int step) {
            this.step = step;
        }
    }
}

/*
 * Holds one day's withdrawals in the same shape as InRecordList: date and total as unparsed text,
 * a WalletRecord list kept by reference, and an expend flag that starts false. Its accessors only
 * read and write fields.
 */
package com.teldatix.store.view.wallet.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 某日的提现记录：日期、合计和各笔提现；expend 标记列表是否展开。
 */
public class OutRecordListResult implements Serializable {
    private String date;
    private String total;
    private List<WalletRecord> list;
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
}

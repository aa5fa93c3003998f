/*
 * Groups a list of BeanCashChild entries under one date string, with an isExpend flag for the
 * group. The three-argument constructor fills every field at once; the no-argument one leaves date
 * and list null and the flag false until the setters are called.
 */
package com.teldatix.store.view.wallet.bean;

import java.io.Serializable;
import java.util.List;

public class BeanCash implements Serializable{
    private String date;
    private List<BeanCashChild> listCashChild;
    private boolean isExpend;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<BeanCashChild> getListCashChild() {
        return listCashChild;
    }

    public void setListCashChild(List<BeanCashChild> listCashChild) {
        this.listCashChild = listCashChild;
    }

    public boolean isExpend() {
        return isExpend;
    }

    public void setExpend(boolean expend) {
        isExpend = expend;
    }

    public BeanCash(String date, List<BeanCashChild> listCashChild,boolean isExpend) {
        this.date = date;
        this.listCashChild = listCashChild;
        this.isExpend=isExpend;
    }

    public BeanCash() {}


}

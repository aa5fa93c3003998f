/*
 * Holds a list of TradeAmount entries, which is read and replaced whole through its getter and
 * setter.
 */
package com.teldatix.store.view.home.bean;

import java.util.List;

public class TradeAmountListResult {

    private List<TradeAmount> list;

    public List<TradeAmount> getList() {
        return list;
    }

    public void setList(List<TradeAmount> list) {
        this.list = list;
    }
}

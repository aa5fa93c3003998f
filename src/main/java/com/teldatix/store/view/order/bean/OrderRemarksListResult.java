/*
 * Paged result that adds a list of OrderRemarks to the PageInfoResult fields.
 */
package com.teldatix.store.view.order.bean;

import com.teldatix.store.view.base.bean.PageInfoResult;

import java.util.List;

public class OrderRemarksListResult extends PageInfoResult {

    private List<OrderRemarks> list;

    public List<OrderRemarks> getList() {
        return list;
    }

    public void setList(List<OrderRemarks> list) {
        this.list = list;
    }
}

/*
 * Extends PageInfoResult with one list of OrderInfo; the list is stored and returned by reference
 * and may be null.
 */
package com.teldatix.store.view.order.bean;

import com.teldatix.store.view.base.bean.PageInfoResult;
import java.io.Serializable;
import java.util.List;

/**
 * 一页订单。
 */
public class OrderListResult extends PageInfoResult implements Serializable {
    private List<OrderInfo> list;

    public List<OrderInfo> getList() {
        return list;
    }

    public void setList(List<OrderInfo> list) {
        this.list = list;
    }
}

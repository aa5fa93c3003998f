/*
 * Wraps one list of Space entries with plain accessors; the list is kept by reference and may be
 * null.
 */
package com.teldatix.store.view.order.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 定制需求的空间列表（各带可选操作）。
 */
public class SpaceResult implements Serializable {
    private List<Space> list;

    public List<Space> getList() {
        return list;
    }

    public void setList(List<Space> list) {
        this.list = list;
    }
}

/*
 * Holds the list of ads from one response; the list is null until set.
 */
package com.teldatix.store.view.advertisement.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 广告列表结果；列表存入本地 Advertise 表。
 */
public class AdvertiseResult implements Serializable {
    private List<Advertise> list;

    public List<Advertise> getList() {
        return list;
    }

    public void setList(List<Advertise> list) {
        this.list = list;
    }
}

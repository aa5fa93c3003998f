/*
 * A serializable id and name pair for one district. A new instance holds 0 and null until the
 * setters run.
 */
package com.teldatix.store.view.entering.bean;

import java.io.Serializable;

/**
 * 区县（代理商所辖区域）。
 */
public class DistrictInfo implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

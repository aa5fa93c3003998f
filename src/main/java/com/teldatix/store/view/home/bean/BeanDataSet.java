/*
 * Serializable pair of a string id and a string name, each with a getter and setter and null until
 * set.
 */
package com.teldatix.store.view.home.bean;

import java.io.Serializable;

/**
 * 数据设置页的一项。
 */
public class BeanDataSet implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

/*
 * Carries one requirement item as an int id plus two names, with plain accessors; being
 * Serializable lets it travel inside OrderInfo's dimensionList when an order is serialized.
 */
package com.teldatix.store.view.order.bean;

import java.io.Serializable;

/**
 * 订单的定制需求项（空间下的一项操作）。
 */
public class Dimension implements Serializable {
    private int id;
    private String name;
    private String foreignName;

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

    public String getForeignName() {
        return foreignName;
    }

    public void setForeignName(String foreignName) {
        this.foreignName = foreignName;
    }
}

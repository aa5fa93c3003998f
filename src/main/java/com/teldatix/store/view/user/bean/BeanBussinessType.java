/*
 * Holds a single name field in a mutable Serializable bean, and the name is null until set.
 */
package com.teldatix.store.view.user.bean;

import java.io.Serializable;

/**
 * 业务类型（首页分页标题）。
 */
public class BeanBussinessType implements Serializable {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

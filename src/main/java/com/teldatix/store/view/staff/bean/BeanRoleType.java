/*
 * Holds a single name string, stored and returned as given, and null until set.
 */
package com.teldatix.store.view.staff.bean;

import java.io.Serializable;

/**
 * 职位权限下的一项资源。
 */
public class BeanRoleType implements Serializable {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

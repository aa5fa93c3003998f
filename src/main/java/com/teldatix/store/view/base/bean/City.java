/*
 * Serializable city bean whose only field is its initial letter, the key for sorting.
 */
package com.teldatix.store.view.base.bean;

import java.io.Serializable;

/**
 * 城市（按首字母排序）。
 */
public class City implements Serializable {
    private String initial;

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }
}

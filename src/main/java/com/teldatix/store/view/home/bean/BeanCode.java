/*
 * Serializable tree node that holds an int id, a name and a list of child nodes of its own type,
 * so the nesting depth follows the data.
 */
package com.teldatix.store.view.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 省、市、区县编码（assets 里 area.json 的一项），childList 是下一级。
 * id 和 name 也被直接读取，所以是公开字段。
 */
public class BeanCode implements Serializable {
    public int id;
    public String name;
    /**
     * Null until setChildList is called, so code walking the tree must check it before iterating.
     */
    private List<BeanCode> childList;

    public List<BeanCode> getChildList() {
        return childList;
    }

    public void setChildList(List<BeanCode> childList) {
        this.childList = childList;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

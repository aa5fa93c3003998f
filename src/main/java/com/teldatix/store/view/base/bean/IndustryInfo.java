/*
 * Node of the industry tree: an id, a name and a child list of the same type. categoryList is null
 * until set, so code walking the children must check it; id is 0 and name is null until set.
 */
package com.teldatix.store.view.base.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 行业或类目；一级行业的 categoryList 是其二级类目。
 */
public class IndustryInfo implements Serializable {
    private int id;
    private String name;
    private List<IndustryInfo> categoryList;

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

    public List<IndustryInfo> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<IndustryInfo> categoryList) {
        this.categoryList = categoryList;
    }
}

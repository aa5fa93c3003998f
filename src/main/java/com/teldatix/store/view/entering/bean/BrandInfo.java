/*
 * A brand record: an id, a name and a selection flag. It is Serializable, so it can be put into an
 * Intent or Bundle as an extra. A new instance holds 0, null and false.
 */
package com.teldatix.store.view.entering.bean;

import java.io.Serializable;

/**
 * 品牌；selected 只在选品牌的列表里标记当前选中项。
 */
public class BrandInfo implements Serializable {
    private int id;
    private String name;
    private boolean selected;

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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

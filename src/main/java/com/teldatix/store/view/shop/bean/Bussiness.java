/*
 * Represents one selectable entry with a long id, a name and a checked flag that starts false.
 * setChecked changes only this object, so a selection across many entries has to be tracked by
 * whoever holds them.
 */
package com.teldatix.store.view.shop.bean;

import java.io.Serializable;

/**
 * 经营范围的一项；checked 标记是否选中。
 */
public class Bussiness implements Serializable {
    private long id;
    private String name;
    private boolean checked;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}

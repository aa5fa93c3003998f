/*
 * Serializable value made of a name and two ints, image and type. The constructor sets all three,
 * and the setters allow later changes.
 */
package com.teldatix.store.view.home.bean;

import java.io.Serializable;

/**
 * 工作台功能入口：名称、图标资源和入口类型。
 */
public class PositionType implements Serializable {
    private String name;
    private int image;
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Declaring this constructor removes Java's default no-argument one, so every instance must be
     * built with all three values.
     */
    public PositionType(String name, int image, int type) {
        this.name = name;
        this.image = image;
        this.type = type;
    }
}

/*
 * SpaceAction item that Gson can deserialize and LitePal can store, keyed by dataId, which is
 * filled from the JSON "id" and exposed through getId/setId. isCheck is an int flag, and
 * SpaceActionAdapter persists it to record whether the action is chosen. space links back to a
 * Space.
 */
package com.teldatix.store.view.order.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

/**
 * 预定订单---场景模块下的操作
 */

public class SpaceAction extends DataSupport implements Serializable {
    @SerializedName("id")
    private int dataId;
    private String name;
    private String cover;
    private String foreignName;
    private int parentId;
    /**
     * Defaults to 2 (not chosen). SpaceActionAdapter writes 1 on tick and 0 on untick, and it
     * treats every value except 1 as unchecked.
     */
    private int isCheck = 2; //1,是,2否被选择
    private Space space;

    public int getId() {
        return dataId;
    }

    public void setId(int id) {
        this.dataId = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getForeignName() {
        return foreignName;
    }

    public void setForeignName(String foreignName) {
        this.foreignName = foreignName;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    /**
     * Returns the int flag, not a boolean, so callers compare it with 1.
     */
    public int isCheck() {
        return isCheck;
    }

    public void setCheck(int check) {
        isCheck = check;
    }

    public Space getSpace() {
        return space;
    }

    public void setSpace(Space space) {
        this.space = space;
    }
}

/*
 * Space item that Gson can deserialize and LitePal can store. The JSON key "id" is read into
 * dataId, and getId/setId work on that field instead of LitePal's own row id. For that reason,
 * database lookups match on the "dataid" column, as SpaceActionAdapter does. Each Space carries
 * its SpaceAction list and an action count.
 */
package com.teldatix.store.view.order.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * 预定订单---场景的模块
 */

public class Space extends DataSupport implements Serializable {
    @SerializedName("id")
    private int dataId;
    private String name;
    private String cover;
    private String foreignName;
    private int parentId;
    private int actionTotal;
    /**
     * Starts as an empty list, so getActionList returns a list rather than null until
     * setActionList or deserialization replaces it.
     */
    private List<SpaceAction> actionList = new ArrayList<>();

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

    public int getActionTotal() {
        return actionTotal;
    }

    public void setActionTotal(int actionTotal) {
        this.actionTotal = actionTotal;
    }

    public List<SpaceAction> getActionList() {
        return actionList;
    }

    public void setActionList(List<SpaceAction> actionList) {
        this.actionList = actionList;
    }
}

/*
 * Carries a list of IMGroup objects as one Serializable value; the list is stored and returned as
 * given and stays null until setGroupList is called.
 */
package com.teldatix.store.view.rongcloud.bean;

import com.teldatix.store.view.rongcloud.model.IMGroup;
import java.io.Serializable;
import java.util.List;

/**
 * 同步下来的群列表，逐个存入本地群表。
 */
public class ImGroupSyncListData implements Serializable {
    private List<IMGroup> groupList;

    public List<IMGroup> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<IMGroup> groupList) {
        this.groupList = groupList;
    }
}

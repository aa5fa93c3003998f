/*
 * Serializable bean for one group of contacts: the initial they share and the users under it.
 */
package com.teldatix.store.view.rongcloud.bean;

import com.teldatix.store.view.rongcloud.model.IMUser;
import java.io.Serializable;
import java.util.List;

/**
 * 按首字母分组的联系人：首字母 initial 与该组的用户。
 */
public class IMGroupUser implements Serializable {
    private String initial;
    /**
     * setList stores the caller's list itself, so later changes through either side are shared.
     */
    private List<IMUser> list;

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public List<IMUser> getList() {
        return list;
    }

    public void setList(List<IMUser> list) {
        this.list = list;
    }
}

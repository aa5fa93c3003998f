/*
 * Wraps a list of User objects, and the setter keeps the given list reference, so the list is null
 * until set.
 */
package com.teldatix.store.view.user.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 按 id 查询到的用户。
 */
public class UserListResult implements Serializable {
    private List<User> list;

    public List<User> getList() {
        return list;
    }

    public void setList(List<User> list) {
        this.list = list;
    }
}

/*
 * Wraps a single User, which stays null until set, so callers check it before reading fields.
 */
package com.teldatix.store.view.user.bean;

import java.io.Serializable;

/**
 * 登录、注册等返回的用户信息；整体以 JSON 存在本地。
 */
public class UserResult implements Serializable {
    private User user;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}

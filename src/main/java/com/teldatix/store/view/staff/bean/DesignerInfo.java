/*
 * Holds a designer's id, nickname and avatar as a mutable Serializable bean with one getter and
 * one setter per field.
 */
package com.teldatix.store.view.staff.bean;

import java.io.Serializable;

/**
 * 设计师（用于分享设计师主页）。
 */
public class DesignerInfo implements Serializable {
    /**
     * id is a primitive int, so an unset designer reads 0 rather than null.
     */
    private int id;
    private String nickname;
    private String avatar;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}

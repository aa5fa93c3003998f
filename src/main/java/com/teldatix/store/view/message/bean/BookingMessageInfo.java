/*
 * Plain data holder for one booking message, reached only through its getters and setters. It is
 * Serializable, so it can be put into an Intent or Bundle as an extra. No serialVersionUID is
 * declared, so the default one is computed from the class shape, and adding or removing a field
 * changes it.
 */
package com.teldatix.store.view.message.bean;

import java.io.Serializable;

/**
 * 预约消息：预约人的称呼、电话、地址、性别（1 男 2 女）、备注、来源类型和时间。
 */
public class BookingMessageInfo implements Serializable {
    /**
     * Every int field reads 0 until set, so 0 cannot be told apart from a value that never
     * arrived.
     */
    private int id;
    private int userId;
    private String nickname;
    private String username;
    private String avatar;
    /**
     * Kept as a String rather than a number, so leading zeros and separators are not lost.
     */
    private String phone;
    private String address;
    /**
     * Only 1 and 2 carry a meaning; an unset value reads 0, and nothing here rejects other
     * numbers.
     */
    private int gender;
    private String remarks;
    /**
     * Its codes are not defined or checked in this class.
     */
    private int type;
    /**
     * Kept as the string received; nothing here parses it or applies a time zone.
     */
    private String createDate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}

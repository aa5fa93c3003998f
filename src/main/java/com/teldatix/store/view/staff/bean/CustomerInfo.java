/*
 * Describes one customer as a serializable bean with a getter and setter for each field and no
 * logic. Primitive fields start at 0 and strings at null, so a customer that was never filled in
 * reads id 0, type 0 and sex 0.
 */
package com.teldatix.store.view.staff.bean;

import java.io.Serializable;

/**
 * 客户：姓名、电话、地址、性别（1 男 2 女）、备注、来源类型，线上客户带用户 id、昵称与头像。
 */
public class CustomerInfo implements Serializable {
    private int id;
    private int type;
    /**
     * For customers without these online fields, userId reads 0 and nickname and avatar read null
     * unless they are set.
     */
    private int userId;
    private String name;
    private String nickname;
    private String avatar;
    private String mobile;
    private String address;
    /**
     * Sex starts at 0, which matches neither 1 nor 2 from the class comment, so display code needs
     * a case for it; the setter accepts any int.
     */
    private int sex;
    private String remark;
    private String createUserNickname;
    /**
     * The update date and the creator nickname are kept as the text received, not parsed.
     */
    private String updateDate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreateUserNickname() {
        return createUserNickname;
    }

    public void setCreateUserNickname(String createUserNickname) {
        this.createUserNickname = createUserNickname;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
}

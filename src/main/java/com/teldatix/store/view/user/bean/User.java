/*
 * Holds a user's account, profile and session fields as a mutable Serializable bean, and each
 * field has one getter and one setter with no checks, with no field derived from another. No
 * serialVersionUID is declared, so the JVM derives one from the class shape, and changing the
 * fields can stop earlier serialized User objects from deserializing.
 */
package com.teldatix.store.view.user.bean;

import java.io.Serializable;

/**
 * 登录用户：账号信息、资料（昵称、头像、性别、年龄、地区）、登录令牌与融云令牌、状态（1 正常）及冻结原因。
 */
public class User implements Serializable {
    private int id;
    private String username;
    private String nickname;
    private String avatar;
    private String phone;
    /**
     * sex is an int that reads 0 until set, while age is kept as a String, and neither is checked
     * or converted here.
     */
    private int sex;
    private String age;
    /**
     * province, city and district are separate strings, and nothing here requires them to be set
     * together.
     */
    private String province;
    private String city;
    private String district;
    private String alsjIdentity;
    /**
     * token and rcloudToken are set independently, so updating one leaves the other unchanged.
     */
    private String token;
    private String rcloudToken;
    /**
     * status reads 0 until set, which is not the value 1 that the class comment calls normal, so a
     * User whose status was never filled in does not read as normal.
     */
    private int status;
    private String abnormalReason;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAlsjIdentity() {
        return alsjIdentity;
    }

    public void setAlsjIdentity(String alsjIdentity) {
        this.alsjIdentity = alsjIdentity;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRcloudToken() {
        return rcloudToken;
    }

    public void setRcloudToken(String rcloudToken) {
        this.rcloudToken = rcloudToken;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAbnormalReason() {
        return abnormalReason;
    }

    public void setAbnormalReason(String abnormalReason) {
        this.abnormalReason = abnormalReason;
    }
}

/*
 * Holds one staff member's record as a mutable Serializable bean, and each private field is read
 * and written only through its own getter and setter, with no checks and no links between fields.
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding,
 * removing or retyping a field can stop earlier serialized instances from deserializing.
 */
package com.teldatix.store.view.staff.bean;

import java.io.Serializable;

/**
 * 店员：账号、所属店铺、职位（positionType）与角色、联系电话，设计师另有评分、擅长风格、从业年限、
 * 关注数和订单数。
 */
public class StaffInfo implements Serializable {
    private int id;
    private int userId;
    private int merchantId;
    private String nickname;
    private String avatar;
    private String phone;
    /**
     * positionType and positionTypeName are set separately, and nothing here keeps the name
     * matching the code; the same holds for roleId and roleName.
     */
    private int positionType;
    private String positionTypeName;
    private int roleId;
    private String roleName;
    /**
     * createDate is kept as text exactly as set, and nothing here parses or checks its format.
     */
    private String createDate;
    /**
     * grade is a double and the fields below are ints, so each one reads 0 unless set, for example
     * for a non-designer; that 0 cannot be told apart from a real zero.
     */
    private double grade;
    private String concept;
    private int experience;
    private int followCount;
    private int orderCount;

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

    public int getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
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

    public int getPositionType() {
        return positionType;
    }

    public void setPositionType(int positionType) {
        this.positionType = positionType;
    }

    public String getPositionTypeName() {
        return positionTypeName;
    }

    public void setPositionTypeName(String positionTypeName) {
        this.positionTypeName = positionTypeName;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public double getGrade() {
        return grade;
    }

    public void setGrade(double grade) {
        this.grade = grade;
    }

    public String getConcept() {
        return concept;
    }

    public void setConcept(String concept) {
        this.concept = concept;
    }

    public int getExperience() {
        return experience;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public int getFollowCount() {
        return followCount;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }
}

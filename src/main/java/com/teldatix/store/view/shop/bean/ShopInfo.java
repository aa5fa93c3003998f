/*
 * Describes one shop as a serializable bean with a getter and setter for each field and no logic,
 * so every value is stored exactly as set. The region codes use boxed Integer, while the other
 * numeric fields are primitives that start at 0 until set. The region names are kept beside the
 * codes, and nothing here keeps the two in step.
 */
package com.teldatix.store.view.shop.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 店铺：名称、标志、联系人与电话、地区与地址、经纬度、品牌、经营范围、营业时间、商圈、特色服务
 * （JSON 字符串）、评分与关注数、认证类型 type 和审核状态 status。申请列表里的店铺名在 name。
 * 省市区编码可以为空（null）。
 */
public class ShopInfo implements Serializable {
    private int id;
    private String merchantName;
    private String name;
    private String logo;
    /**
     * The field is not transient, so Java serialization of a ShopInfo writes the token along with
     * every other field.
     */
    private String token;
    private String linkman;
    private String mobile;
    /**
     * These are boxed so that a missing code stays null instead of becoming 0; unboxing one into
     * an int, as in int p = getProvince(), throws NullPointerException when it is null.
     */
    private Integer province;
    private Integer city;
    private Integer district;
    /**
     * The display names sit beside the numeric codes, and setting one never updates the other.
     */
    private String provinceName;
    private String cityName;
    private String districtName;
    private String address;
    /**
     * Coordinates are strings, so parse them, for example with Double.parseDouble, before any
     * distance math; a null or non-numeric value throws at that point.
     */
    private String latitude;
    private String longitude;
    private int brandId;
    private String merchantBrandName;
    /**
     * The scope names and their ids are two separate lists, and nothing here ties an index in one
     * list to the same index in the other.
     */
    private List<String> bizScope;
    private List<Long> bizScopeIdList;
    private String bizHours;
    private String location;
    /**
     * Held as raw JSON text and not parsed here; callers decode it themselves.
     */
    private String specialService;
    /**
     * The grade is a double and followAmount an int, and both start at 0 until set.
     */
    private double grade;
    private int followAmount;
    /**
     * Type and status are integer codes that this class gives no meaning to; both start at 0 until
     * set.
     */
    private int type;
    private int status;
    /**
     * The update date is kept as the text received, not parsed into a date type.
     */
    private String updateDate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Integer getProvince() {
        return province;
    }

    public void setProvince(Integer province) {
        this.province = province;
    }

    public Integer getCity() {
        return city;
    }

    public void setCity(Integer city) {
        this.city = city;
    }

    public Integer getDistrict() {
        return district;
    }

    public void setDistrict(Integer district) {
        this.district = district;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getMerchantBrandName() {
        return merchantBrandName;
    }

    public void setMerchantBrandName(String merchantBrandName) {
        this.merchantBrandName = merchantBrandName;
    }

    public List<String> getBizScope() {
        return bizScope;
    }

    public void setBizScope(List<String> bizScope) {
        this.bizScope = bizScope;
    }

    public List<Long> getBizScopeIdList() {
        return bizScopeIdList;
    }

    public void setBizScopeIdList(List<Long> bizScopeIdList) {
        this.bizScopeIdList = bizScopeIdList;
    }

    public String getBizHours() {
        return bizHours;
    }

    public void setBizHours(String bizHours) {
        this.bizHours = bizHours;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getSpecialService() {
        return specialService;
    }

    public void setSpecialService(String specialService) {
        this.specialService = specialService;
    }

    public double getGrade() {
        return grade;
    }

    public void setGrade(double grade) {
        this.grade = grade;
    }

    public int getFollowAmount() {
        return followAmount;
    }

    public void setFollowAmount(int followAmount) {
        this.followAmount = followAmount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
}

/*
 * Collects the data of one store application in a serializable bean that callers fill field by
 * field. merchantId starts at -1 rather than 0, and storeAuth starts as a fresh StoreAuthInfo, so
 * getStoreAuth().setCompanyName(...) works on a new object without a null check.
 */
package com.teldatix.store.view.shop.bean;

import java.io.Serializable;

/**
 * 入驻申请的门店信息与认证资料；merchantId 为 -1 表示不是认领已有店铺。
 */
public class StoreInfo implements Serializable {
    /**
     * The -1 default holds until setMerchantId is called, so a caller that never sets it passes on
     * -1.
     */
    private int merchantId = -1;
    private String code;
    private String name;
    private String linkman;
    private String mobile;
    /**
     * Each id is kept next to its display name (industryId and industry, categoryId and category,
     * brandId and brand); the setters never keep a pair in step, so set both.
     */
    private int industryId;
    private int categoryId;
    private String industry;
    private String category;
    private int brandId;
    private String brand;
    /**
     * The region codes are primitive ints here, unlike the nullable Integer codes in ShopInfo, so
     * an unset code reads 0 and never null.
     */
    private int province;
    private int city;
    private int district;
    private String address;
    private String photo;
    private String logo;
    /**
     * Created eagerly, so it is non-null unless setStoreAuth(null) is called; replacing it
     * detaches any data already written into the old object through getStoreAuth().
     */
    private StoreAuthInfo storeAuth = new StoreAuthInfo();

    public int getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public int getIndustryId() {
        return industryId;
    }

    public void setIndustryId(int industryId) {
        this.industryId = industryId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public int getProvince() {
        return province;
    }

    public void setProvince(int province) {
        this.province = province;
    }

    public int getCity() {
        return city;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public int getDistrict() {
        return district;
    }

    public void setDistrict(int district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public StoreAuthInfo getStoreAuth() {
        return storeAuth;
    }

    public void setStoreAuth(StoreAuthInfo storeAuth) {
        this.storeAuth = storeAuth;
    }
}

/*
 * Holds one unclaimed store as plain getter and setter pairs with no checks, so each value is kept
 * exactly as given. It is Serializable, so a store can be put into an Intent or Bundle.
 */
package com.teldatix.store.view.entering.bean;

import java.io.Serializable;

/**
 * 未认领的店铺：名称、行业类目、所在地区与地址；selected 标记列表中选中项。
 */
public class UnclaimedStoreInfo implements Serializable {
    private int id;
    private String merchantName;
    /**
     * Industry and category are int fields, so a new instance reads 0 for both until they are set.
     */
    private int industryId;
    private int categoryId;
    /**
     * Province, city and district are ints, unlike the name-bearing DistrictInfo, and each reads 0
     * until it is set.
     */
    private int province;
    private int city;
    private int district;
    private String address;
    /**
     * setSelected changes only this item's flag. Keeping a single selection across the list is
     * left to the code that owns the list.
     */
    private boolean selected;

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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

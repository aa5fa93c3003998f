/*
 * Gathers what is known about one order: int codes for status and type, the contact person's
 * details, money amounts, contract and design addresses, audit strings, and nested lists of
 * requirement items, discounts and keepers. It has only fields with getters and setters and no
 * logic, so any meaning of the int codes lives in the code that reads them. Being Serializable, a
 * whole order with its nested Dimension, OrderDiscounts and OrderKeeper entries can be written to
 * a Bundle or stream, provided the list objects themselves are serializable.
 */
package com.teldatix.store.view.order.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单：客户（联系人）信息、户型、定制需求、合同、金额、状态与跟进人。
 * payType 为字符串形式的支付方式（"1" 线上，"2" 线下），orderType 为数字形式。
 */
public class OrderInfo implements Serializable {
    /**
     * id is the numeric key and orderCode a separate text code; this class keeps both but never
     * checks or relates them.
     */
    private int id;
    private String orderCode;
    /**
     * orderStatus and orderType are bare ints with no range check here; a value never set stays 0.
     */
    private int orderStatus;
    private int orderType;
    /**
     * payType is a String, so compare it with equals rather than ==.
     */
    private String payType;
    /**
     * merchantName is a display name only, with no merchant id stored next to it.
     */
    private String merchantName;
    private String linkmanName;
    private String linkmanPhone;
    private String linkmanAddress;
    /**
     * An unset gender reads as 0 and cannot be told apart from a real code of 0.
     */
    private int linkmanGender;
    /**
     * Budget, house type, residence and measurement are kept as free text, so no numeric parsing
     * happens here.
     */
    private String linkmanBudget;
    private String linkmanHouseType;
    private String linkmanResidence;
    private String measurement;
    /**
     * None of the three amounts is derived from another here, so keeping orderAmount, actualAmount
     * and orderDueAmount consistent is left to whoever sets them.
     */
    private double orderAmount;
    private double actualAmount;
    private double orderDueAmount;
    /**
     * Each is a single String; this class does no splitting or validation of the address text.
     */
    private String paperContract;
    private String designsUrl;
    private String createStaffNickname;
    /**
     * Dates are plain strings, so sorting or comparing them depends on their text format rather
     * than on a date type.
     */
    private String createDate;
    private String updateDate;
    /**
     * The getter hands out this same array object, so changing an element through it changes this
     * order.
     */
    private String[] cancelTagNameList;
    /**
     * The three lists are stored and returned as given, without copying; a list never set stays
     * null, so readers must check before iterating.
     */
    private List<Dimension> dimensionList;
    private List<OrderDiscounts> discountsList;
    private List<OrderKeeper> orderKeeperList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getLinkmanName() {
        return linkmanName;
    }

    public void setLinkmanName(String linkmanName) {
        this.linkmanName = linkmanName;
    }

    public String getLinkmanPhone() {
        return linkmanPhone;
    }

    public void setLinkmanPhone(String linkmanPhone) {
        this.linkmanPhone = linkmanPhone;
    }

    public String getLinkmanAddress() {
        return linkmanAddress;
    }

    public void setLinkmanAddress(String linkmanAddress) {
        this.linkmanAddress = linkmanAddress;
    }

    public int getLinkmanGender() {
        return linkmanGender;
    }

    public void setLinkmanGender(int linkmanGender) {
        this.linkmanGender = linkmanGender;
    }

    public String getLinkmanBudget() {
        return linkmanBudget;
    }

    public void setLinkmanBudget(String linkmanBudget) {
        this.linkmanBudget = linkmanBudget;
    }

    public String getLinkmanHouseType() {
        return linkmanHouseType;
    }

    public void setLinkmanHouseType(String linkmanHouseType) {
        this.linkmanHouseType = linkmanHouseType;
    }

    public String getLinkmanResidence() {
        return linkmanResidence;
    }

    public void setLinkmanResidence(String linkmanResidence) {
        this.linkmanResidence = linkmanResidence;
    }

    public String getMeasurement() {
        return measurement;
    }

    public void setMeasurement(String measurement) {
        this.measurement = measurement;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public double getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(double actualAmount) {
        this.actualAmount = actualAmount;
    }

    public double getOrderDueAmount() {
        return orderDueAmount;
    }

    public void setOrderDueAmount(double orderDueAmount) {
        this.orderDueAmount = orderDueAmount;
    }

    public String getPaperContract() {
        return paperContract;
    }

    public void setPaperContract(String paperContract) {
        this.paperContract = paperContract;
    }

    public String getDesignsUrl() {
        return designsUrl;
    }

    public void setDesignsUrl(String designsUrl) {
        this.designsUrl = designsUrl;
    }

    public String getCreateStaffNickname() {
        return createStaffNickname;
    }

    public void setCreateStaffNickname(String createStaffNickname) {
        this.createStaffNickname = createStaffNickname;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String[] getCancelTagNameList() {
        return cancelTagNameList;
    }

    public void setCancelTagNameList(String[] cancelTagNameList) {
        this.cancelTagNameList = cancelTagNameList;
    }

    public List<Dimension> getDimensionList() {
        return dimensionList;
    }

    public void setDimensionList(List<Dimension> dimensionList) {
        this.dimensionList = dimensionList;
    }

    public List<OrderDiscounts> getDiscountsList() {
        return discountsList;
    }

    public void setDiscountsList(List<OrderDiscounts> discountsList) {
        this.discountsList = discountsList;
    }

    public List<OrderKeeper> getOrderKeeperList() {
        return orderKeeperList;
    }

    public void setOrderKeeperList(List<OrderKeeper> orderKeeperList) {
        this.orderKeeperList = orderKeeperList;
    }
}

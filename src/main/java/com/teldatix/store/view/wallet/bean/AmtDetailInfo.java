/*
 * Holds the details of one payment for display: the payer, order and payment numbers, first and
 * tail payment amounts and dates, the two profit figures, the total and the transaction status.
 * Amounts and dates are strings, so any arithmetic or date handling has to parse them first.
 * paymentType, status and flag are plain ints whose meanings are not defined here. The order's
 * discounts travel with it as a list of OrderDiscounts, and being Serializable it can be put into
 * an intent or bundle.
 */
package com.teldatix.store.view.wallet.bean;

import com.teldatix.store.view.order.bean.OrderDiscounts;

import java.io.Serializable;
import java.util.List;

public class AmtDetailInfo implements Serializable{
	// 付款人
	String customer;
	private int flag;
	int paymentType;
	String firstPayment;// 首款
	String firstPaymentDate;// 首款日期
	String orderNo;
	String paymentChargesProfit;
	String paymentDate;
	String paymentNo;
	String platformExtractionProfit;
	// 交易状态
	int status;
	String tailPaymentDate;
	String tailPayment;// 尾款
	String totalAmt;
	/**
	 * timeStamp has no getter or setter, so only code in this package or serialization can read or
	 * write it.
	 */
	long timeStamp;

	/**
	 * The setter stores the caller's list itself and the getter returns that same list, so changes
	 * made through either are seen by the other; the list is null until set.
	 */
	private List<OrderDiscounts> discountsList;

	public List<OrderDiscounts> getDiscountsList() {
		return discountsList;
	}

	public void setDiscountsList(List<OrderDiscounts> discountsList) {
		this.discountsList = discountsList;
	}

	public int getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(int paymentType) {
		this.paymentType = paymentType;
	}

	public String getCustomer() {
		return customer;
	}

	public void setCustomer(String customer) {
		this.customer = customer;
	}

	public String getFirstPayment() {
		return firstPayment;
	}

	public void setFirstPayment(String firstPayment) {
		this.firstPayment = firstPayment;
	}

	public String getFirstPaymentDate() {
		return firstPaymentDate;
	}

	public void setFirstPaymentDate(String firstPaymentDate) {
		this.firstPaymentDate = firstPaymentDate;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getPaymentChargesProfit() {
		return paymentChargesProfit;
	}

	public void setPaymentChargesProfit(String paymentChargesProfit) {
		this.paymentChargesProfit = paymentChargesProfit;
	}

	public String getPaymentDate() {
		return paymentDate;
	}

	public void setPaymentDate(String paymentDate) {
		this.paymentDate = paymentDate;
	}

	public String getPaymentNo() {
		return paymentNo;
	}

	public void setPaymentNo(String paymentNo) {
		this.paymentNo = paymentNo;
	}

	public String getPlatformExtractionProfit() {
		return platformExtractionProfit;
	}

	public void setPlatformExtractionProfit(String platformExtractionProfit) {
		this.platformExtractionProfit = platformExtractionProfit;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getTailPayment() {
		return tailPayment;
	}

	public void setTailPayment(String tailPayment) {
		this.tailPayment = tailPayment;
	}

	public String getTailPaymentDate() {
		return tailPaymentDate;
	}

	public void setTailPaymentDate(String tailPaymentDate) {
		this.tailPaymentDate = tailPaymentDate;
	}

	public String getTotalAmt() {
		return totalAmt;
	}

	public void setTotalAmt(String totalAmt) {
		this.totalAmt = totalAmt;
	}

	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}
}

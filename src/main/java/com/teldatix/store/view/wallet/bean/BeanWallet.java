/*
 * Holds wallet totals and bank card details as plain strings: the total and cash amounts, an image
 * URL, the holder name, the bank name, id and address, and the card number. Only the implicit
 * no-argument constructor exists and the fields are package-private, so values arrive through the
 * setters or from code in this package; every field is null until set. Being Serializable, it can
 * be passed in an intent or bundle.
 */
package com.teldatix.store.view.wallet.bean;

import java.io.Serializable;

public class BeanWallet implements Serializable{
String totalMonty;
String totalCashMoney;
String img_url;
String name;
String bankName;
String bankdId;
String bankAddress;
String cardumber;

public String getImg_url() {
	return img_url;
}

public void setImg_url(String img_url) {
	this.img_url = img_url;
}

public String getBankName() {
	return bankName;
}

public void setBankName(String bankName) {
	this.bankName = bankName;
}

public String getBankdId() {
	return bankdId;
}

public void setBankdId(String bankdId) {
	this.bankdId = bankdId;
}

public String getTotalMonty() {
	return totalMonty;
}

public void setTotalMonty(String totalMonty) {
	this.totalMonty = totalMonty;
}

public String getBankAddress() {
	return bankAddress;
}

public void setBankAddress(String bankAddress) {
	this.bankAddress = bankAddress;
}

public String getName() {
	return name;
}

public void setName(String name) {
	this.name = name;
}

public String getCardumber() {
	return cardumber;
}

public void setCardumber(String cardumber) {
	this.cardumber = cardumber;
}

public String getTotalCashMoney() {
	return totalCashMoney;
}

public void setTotalCashMoney(String totalCashMoney) {
	this.totalCashMoney = totalCashMoney;
}

	
}

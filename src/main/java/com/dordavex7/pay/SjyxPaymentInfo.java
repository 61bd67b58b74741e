/*
 * The order the game asks to pay for: game currency text, amount, bill number, product id and app
 * key, all kept as strings. SdkGateway.pay sends each one as a form field, and any null is sent as
 * empty.
 */
package com.dordavex7.pay;

public class SjyxPaymentInfo {
	String gameMoney;
	String amount;
	String billNo;
	String productId;
	String appKey;

	public String getGameMoney() {
		return gameMoney;
	}

	public void setGameMoney(String gameMoney) {
		this.gameMoney = gameMoney;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getBillNo() {
		return billNo;
	}

	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getAppKey() {
		return appKey;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}
}

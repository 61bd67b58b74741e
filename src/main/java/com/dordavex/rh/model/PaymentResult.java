/*
 * Pay reply data, holding the order id the server returned.
 */
package com.dordavex.rh.model;

public class PaymentResult {
	String orderId;

	public String getOrderId() {
		return orderId;
	}
}

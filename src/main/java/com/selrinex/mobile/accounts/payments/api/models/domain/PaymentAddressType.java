/*
 * Names the kinds of payment address, each paired with a numeric id and a label string.
 */
package com.selrinex.mobile.accounts.payments.api.models.domain;

public enum PaymentAddressType {

	/**
	 * UNKNOWN takes id 99 and a lowercase label, set apart from the two real address kinds.
	 */
	BILLING(2, "BillingAddress"), SHIPPING(3, "ShippingAddress"), UNKNOWN(99, "unknown");

	private final int typeId;
	private final String typeName;

	private PaymentAddressType(int typeId, String typeName) {
		this.typeId = typeId;
		this.typeName = typeName;
	}
	
	public int getTypeId() {
		return typeId;
	}
	
	public String getTypeName() {
		return typeName;
	}

}

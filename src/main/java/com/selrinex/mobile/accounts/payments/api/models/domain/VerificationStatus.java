/*
 * Lists address verification outcomes, each carrying an integer code from 0 to 3 in declaration
 * order.
 */
package com.selrinex.mobile.accounts.payments.api.models.domain;

public enum VerificationStatus {
	UNVERIFIED(0), USPS_VERIFIED(1), GOOGLE_VERIFIED(2), FAILED_VERIFY(3);

	private final int validationCode;
	VerificationStatus(int validationCode) {
		this.validationCode = validationCode;
	}

	public int getValidationCode() {
		return validationCode;
	}
}

package com.selrinex.mobile.accounts.payments.util;

/**
 * Contains details of the encryption transform to be used to establish a fully
 * specified cipher algorithm
 */
public enum EncryptionTransform {
	/**
	 * The string is a full algorithm/mode/padding transformation in the form the JCA
	 * Cipher.getInstance call accepts.
	 */
	RSA_NONE_OAEP("RSA/NONE/OAEPPadding");

	private final String value;

	private EncryptionTransform(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}

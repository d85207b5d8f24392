package com.sytevel.selfscan.models;

/**
 * <ul>
 * <li>{@link #isRestricted()}</li>
 * </ul>
 */
public interface RestrictedProduct extends ProductDetails
{
	/**
	 * Adds a restriction flag to the product details.
	 */
	boolean isRestricted();
}

package com.sytevel.selfscan.models;

import java.util.ArrayList;

/**
 * <ul>
 * <li>{@link #getAdditionalInformation()}</li>
 * <li>{@link #getDescription()}</li>
 * <li>{@link #isRemovable()}</li>
 * <li>{@link #getUnitPrice()}</li>
 * <li>{@link #isMultipliable()}</li>
 * <li>{@link #getBarcode()}</li>
 * <li>{@link #isVisible()}</li>
 * <li>{@link #getAttributes()}</li>
 * <li>{@link #getDepartment()}</li>
 * </ul>
 */
public interface ProductDetails
{
	/**
	 * Extra information entries for the product.
	 */
	ArrayList<AdditionalInformation> getAdditionalInformation();

	String getDescription();

	boolean isRemovable();

	/**
	 * Integer price per unit, not a floating value.
	 */
	int getUnitPrice();

	boolean isMultipliable();

	String getBarcode();

	boolean isVisible();

	/**
	 * Attributes as name/value pairs.
	 */
	ArrayList<KeyValue> getAttributes();

	String getDepartment();
}

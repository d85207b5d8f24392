package com.sytevel.selfscan.models;

import java.util.ArrayList;

/**
 * <ul>
 * <li>{@link #getQuantity()}</li>
 * <li>{@link #getPrice()}</li>
 * <li>{@link #getMaxQuantity()}</li>
 * <li>{@link #getStatus()}</li>
 * <li>{@link #getIndex()}</li>
 * <li>{@link #getTransactionId()}</li>
 * <li>{@link #setAttributes(ArrayList)}</li>
 * </ul>
 */
public interface ScannedItem extends ProductDetails
{
	/**
	 * Redeclares the quantity of the scanned line.
	 */
	int getQuantity();

	/**
	 * Integer price, separate from the unit price in ProductDetails.
	 */
	int getPrice();

	int getMaxQuantity();

	int getStatus();

	int getIndex();

	String getTransactionId();

	String getSku();

	String getCategory();

	/**
	 * The only mutator in this interface.
	 */
	void setAttributes(ArrayList<KeyValue> attributes);
}

package com.sytevel.selfscan.models;

/**
 * <ul>
 * <li>{@link #getQuantity()}</li>
 * <li>{@link #getItemId()}</li>
 * </ul>
 */
public interface ItemReference
{
	int getQuantity();

	/**
	 * Item identifier paired with a quantity.
	 */
	int getItemId();
}

package com.sytevel.selfscan.models;

/**
 * <ul>
 * <li>{@link #getQuantity()}</li>
 * </ul>
 */
public interface Countable
{
	/**
	 * Number of units.
	 */
	int getQuantity();
}

package com.sytevel.selfscan.models;

/**
 * <ul>
 * <li>{@link #getTotal()}</li>
 * <li>{@link #getTaxAmount()}</li>
 * <li>{@link #getItemCount()}</li>
 * <li>{@link #getDiscountAmount()}</li>
 * </ul>
 */
public interface BasketSummary
{
	/**
	 * All amounts are integers.
	 */
	int getTotal();

	int getTaxAmount();

	int getItemCount();

	int getDiscountAmount();
}

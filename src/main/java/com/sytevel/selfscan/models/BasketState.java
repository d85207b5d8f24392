package com.sytevel.selfscan.models;

import com.sytevel.selfscan.MDCException;

import java.util.ArrayList;

/**
 * <ul>
 * <li>{@link #getError()}</li>
 * <li>{@link #getCurrentItem()}</li>
 * <li>{@link #getItems()}</li>
 * <li>{@link #getSummary()}</li>
 * <li>{@link #getMessage()}</li>
 * <li>{@link #getMessages()}</li>
 * <li>{@link #getItem()}</li>
 * </ul>
 */
public interface BasketState
{
	/**
	 * The last error, if any.
	 * @return MDCException
	 */
	MDCException getError();

	/**
	 * The current scanned item.
	 */
	ScannedItem getCurrentItem();

	/**
	 * All items in the basket.
	 * @return ArrayList<ScannedItem>
	 */
	ArrayList<ScannedItem> getItems();

	/**
	 * Totals for the basket.
	 */
	BasketSummary getSummary();

	/**
	 * The last message.
	 * @return ValidationMessage
	 */
	ValidationMessage getMessage();

	/**
	 * All messages.
	 * @return ArrayList<ValidationMessage>
	 */
	ArrayList<ValidationMessage> getMessages();

	/**
	 * The last restricted product.
	 * @return RestrictedProduct
	 */
	RestrictedProduct getItem();
}

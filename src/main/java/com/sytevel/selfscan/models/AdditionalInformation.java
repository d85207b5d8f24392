package com.sytevel.selfscan.models;

/**
 * <ul>
 * <li>{@link #getId()}</li>
 * <li>{@link #getType()}</li>
 * <li>{@link #getMessage()}</li>
 * <li>{@link #getLink()}</li>
 * <li>{@link #getBarcode()}</li>
 * <li>{@link #getText()}</li>
 * <li>{@link #getTitle()}</li>
 * </ul>
 */
public interface AdditionalInformation
{
	/**
	 * Numeric identifier; the type is an InformationType constant.
	 */
	int getId();

	InformationType getType();

	String getMessage();

	String getLink();

	String getBarcode();

	String getText();

	String getTitle();
}

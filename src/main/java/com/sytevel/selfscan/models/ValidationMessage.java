package com.sytevel.selfscan.models;

/**
 * <ul>
 * <li>{@link #getCode()}</li>
 * <li>{@link #getText()}</li>
 * </ul>
 */
public interface ValidationMessage
{
	/**
	 * The code is text, not an integer.
	 */
	String getCode();

	String getText();
}

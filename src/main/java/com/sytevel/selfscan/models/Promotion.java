package com.sytevel.selfscan.models;

/**
 * <ul>
 * <li>{@link #getDescription()}</li>
 * <li>{@link #getCode()}</li>
 * <li>{@link #getId()}</li>
 * </ul>
 */
public interface Promotion
{
	String getDescription();

	String getCode();

	/**
	 * Numeric identifier alongside the text code.
	 */
	int getId();
}

package com.sytevel.selfscan.models;

/**
 * <ul>
 * <li>{@link #getCode()}</li>
 * <li>{@link #getName()}</li>
 * </ul>
 */
public interface Option
{
	/**
	 * Integer code paired with a display name.
	 */
	int getCode();

	String getName();
}

package com.sytevel.selfscan.models;

/**
 * <ul>
 * <li>{@link #getName()}</li>
 * <li>{@link #getValue()}</li>
 * </ul>
 */
public interface KeyValue
{
	/**
	 * Name half of a name/value pair.
	 */
	String getName();

	String getValue();
}

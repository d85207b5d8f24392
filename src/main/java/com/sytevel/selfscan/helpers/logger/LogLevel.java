/*
 * Maps each legacy log level constant to an android.util.Log priority, read through getValue when
 * MdcLogger's older methods log.
 */
package com.sytevel.selfscan.helpers.logger;

import android.util.Log;

@Deprecated
public enum LogLevel
{
	MDCLOGGERLEVELDEBUG(Log.DEBUG),
	MDCLOGGERLEVELWARNING(Log.WARN),
	MDCLOGGERLEVELERROR(Log.ERROR),
	MDCLOGGERLEVELNONE(Log.DEBUG);

	private final int value;

	LogLevel(int value)
	{
		this.value = value;
	}

	public int getValue()
	{
		return value;
	}
}

package com.sytevel.selfscan.helpers.logger;

import android.util.Log;

import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.HashSet;

/**
 * MDC standard class for logging to logcat.
 * Messages at or above the minimum level are also passed to the registered
 * listeners or, when there are none, to the legacy
 * com.sytevel.MDCCustomLogger, which is looked up by reflection.
 */
public final class MdcLogger
{
	/**
	 * Receives every message at or above the minimum level; while any listener is registered, the
	 * reflective custom logger is skipped.
	 */
	public interface LogListener
	{
		/**
		 * The message passed here has no stack trace appended; the throwable is passed separately.
		 */
		void onLog(String tag, String message, @Nullable Throwable error, int level);
	}

	/**
	 * Every access is synchronized on this set, so listeners are called one at a time and the set
	 * is not changed during iteration.
	 */
	private static final HashSet<LogListener> listeners = new HashSet<>();

	/**
	 * Minimum level for passing messages to the listeners or the custom logger.
	 */
	private static int minLevel = Log.VERBOSE;

	/**
	 * Cached after the first successful lookup. The lookup is retried on each call while it has
	 * never succeeded.
	 */
	@Deprecated
	private static volatile Method loggerMethod = null;

	/**
	 * Returns a placeholder text for null, so callers can always concatenate the result.
	 */
	public static String stackTraceToString(@Nullable Throwable error)
	{
		if (error == null) {
			return "Throwable == null";
		}
		ByteArrayOutputStream outStream = new ByteArrayOutputStream();
		error.printStackTrace(new PrintStream(outStream));
		return outStream.toString();
	}

	public static void log(int level, String tag, String message)
	{
		logWithThrowable(level, tag, message, null);
	}

	public static void logWithThrowable(int level, String tag, String message, @Nullable Throwable error)
	{
		// The stack trace goes on a new line after the message, only for logcat and the custom
		// logger.
		String throwableMessage = (error == null ? "" : "\n" + stackTraceToString(error));
		String errorMessage = message + throwableMessage;

		// Log first.
		Log.println(level, tag, errorMessage);

		// Stop below the minimum level.
		if (level < minLevel) {
			// Messages below the minimum still reach logcat; only forwarding is cut off.
			return;
		}

		// Send to listeners.
		synchronized (listeners) {
			for (LogListener listener : listeners) {
				listener.onLog(tag, message, error, level);
			}

			// Don't continue if we have listeners.
			if (listeners.size() != 0) {
				// Listeners replace the custom logger rather than adding to it.
				return;
			}
		}

		// Legacy invoker.
		try {
			if(loggerMethod == null) {
				// Double-checked locking on a volatile field, so concurrent callers do the
				// reflective lookup once.
				synchronized (MdcLogger.class) {
					if(loggerMethod == null) {
						Class logger = Class.forName("com.sytevel.MDCCustomLogger");
						loggerMethod = logger.getDeclaredMethod("log", String.class);
						loggerMethod.setAccessible(true);
					}
				}
			}
			if(loggerMethod != null) {
				loggerMethod.invoke(null, errorMessage);
			}
		} catch(Exception ex2) {
			// The custom logger is optional.
		}
	}

	@Deprecated
	public static void logSelfScan(String message, LogLevel level)
	{
		// Always uses the fixed tag "MDC Selfscan".
		logWithLevel("MDC Selfscan", message, level);
	}

	@Deprecated
	public static void logDebug(String className, String message)
	{
		logWithLevel(className, message, LogLevel.MDCLOGGERLEVELDEBUG);
	}

	@Deprecated
	public static void logWithLevel(String className, String message, LogLevel LogLevel)
	{
		// Maps the legacy level to the android.util.Log priority it wraps.
		log(LogLevel.getValue(), className, message);
	}

	@Deprecated
	public static void logException(String className, Throwable e)
	{
		// The stack trace becomes the message text, logged at debug level.
		logWithLevel(className, stackTraceToString(e), LogLevel.MDCLOGGERLEVELDEBUG);
	}
}

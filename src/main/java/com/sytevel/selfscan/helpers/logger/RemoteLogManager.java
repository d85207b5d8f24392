package com.sytevel.selfscan.helpers.logger;

import android.text.TextUtils;

import com.sytevel.selfscan.database.LogStore;
import com.sytevel.selfscan.helpers.error.SelfscanFault;
import com.sytevel.selfscan.models.basket.Session;
import com.sytevel.selfscan.webservice.request.LogMessageRequest;

import java.util.ArrayList;

/**
 * Manages log messages that need to be uploaded to the back-end.
 */
public class RemoteLogManager
{
	/**
	 * Created lazily by getInstance or getLegacyInstance, both of which synchronize on the class.
	 */
	private static RemoteLogManager instance;

	private Session currentItem;
	/**
	 * Set only when a new non-null session is assigned; upload failures and storage faults turn it
	 * off.
	 */
	private boolean remoteLoggingEnabled = false;
	/**
	 * Guards against starting a second upload thread while one is running.
	 */
	private boolean uploading = false;

	/**
	 * Hidden Constructor.
	 */
	private RemoteLogManager()
	{
	}

	/**
	 * Gets the session key of the current session, if any.
	 *
	 * @return {@link String}
	 */
	private String getCurrentBarcode()
	{
		// An empty key is used when there is no session, so storage queries never receive null.
		return (null != currentItem) ? currentItem.getSessionKey() : "";
	}

	/**
	 * Gets the SOAP URL of the current session, if any.
	 *
	 * @return {@link String}
	 */
	private String getCurrentDepartment()
	{
		return (null != currentItem) ? currentItem.getSoapUrl() : "";
	}

	/**
	 * Starts uploading LogStore messages to the back-end if need be.
	 */
	private void syncLogs()
	{
		// Check if we should be uploading.
		boolean shouldBeUploading = isRemoteLoggingEnabled();

		try {
			// With logging off, the store is wiped rather than left to grow.
			if (!shouldBeUploading) {
				// Clear the entire LogStore database when not uploading.
				LogStore.clearLogs();
			} else if (LogStore.countLogs(getCurrentBarcode()) > 0) {
				// Uploads only when the current session has stored messages.
				startUpload();
			}
		} catch (SelfscanFault f) {
			// Storage errors are ignored.
		}
	}

	/**
	 * Starts uploading all LogStore messages to the back-end.
	 */
	private synchronized void startUpload()
	{
		// Get out if we are already uploading
		if (uploading) {
			// A running upload ends by calling syncLogs, which picks up any messages added
			// meanwhile.
			return;
		}

		// Flag upload
		uploading = true;

		// Capture the session now so the thread uploads the logs of the session that started it.
		final String sessionKey = getCurrentBarcode();
		final String soapUrl = getCurrentDepartment();

		// Build thread.
		new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				// Status codes in the store: 0 is unsent, 1 is being sent.
				try {
					// Get all unsent messages (status 0).
					ArrayList<String> messages = LogStore.getPendingLogs(sessionKey, 0);

					// Make sure we have something to do.
					if (messages.size() > 0) {
						// Join together all of the logs
						String combinedMessage = TextUtils.join("\n", messages);

						// Update status of unsent (0) to "sending" (1)
						LogStore.updateLogStatus(sessionKey, 0, 1);

						// Send the message with a new instance of the call class.
						LogMessageRequest m = new LogMessageRequest(sessionKey, combinedMessage);
						// The session's SOAP URL is the endpoint for the upload.
						boolean result = m.sendLogMessage(soapUrl);

						// Make sure we get a true response back from the server
						if (result) {
							// Clear the messages once sent to the endpoint
							LogStore.deleteLogsByStatus(sessionKey, 1);
						} else {
							// Disable remote logging.
							remoteLoggingEnabled = false;

							// Report that remote logging is unavailable.
							MdcLogger.logSelfScan("Remote logging not available", LogLevel.MDCLOGGERLEVELDEBUG);

							// Mark them as unsent again.
							LogStore.updateLogStatus(sessionKey, 1, 0);
						}
					}
				} catch (SelfscanFault f) {
					// Disable
					remoteLoggingEnabled = false;
				} finally {
					// Flag as ending upload
					uploading = false;
					// Runs after the flag is cleared, so it can start the next batch or clear the
					// store once logging is off.
					syncLogs();
				}
			}
		}).start();
	}

	/**
	 * The singleton!
	 */
	public static synchronized RemoteLogManager getInstance()
	{
		if (null == instance) {
			// Both accessors share this one instance.
			instance = new RemoteLogManager();
		}

		return instance;
	}

	/**
	 * Returns the singleton.
	 * @deprecated Use {@link #getInstance()} instead.
	 */
	@Deprecated
	public static synchronized RemoteLogManager getLegacyInstance() {
		if (null == instance) {
			instance = new RemoteLogManager();
		}

		return instance;
	}

	/**
	 * Check if we should remote log or not.
	 *
	 * @return Boolean
	 */
	public boolean isRemoteLoggingEnabled()
	{
		// Requires both a session and the enabled flag.
		return (null != currentItem && remoteLoggingEnabled);
	}

	/**
	 * Gets the currently selected item, if any.
	 *
	 * @return {@link Session} or null.
	 */
	public Session getCurrentItem()
	{
		return currentItem;
	}

	/**
	 * Log a message to the remote DB.
	 *
	 * @param message {@link String}
	 */
	public void logMessage(String message)
	{
		try {
			// Store the message for retrieval.
			LogStore.insertLog(getCurrentBarcode(), message);
		} catch (SelfscanFault f) {
			// Storage errors are ignored.
		} finally {
			// Upload if remote logging is enabled and no upload is running.
			if (isRemoteLoggingEnabled() && !uploading) {
				// The store insert runs first, so the upload includes this message.
				startUpload();
			}
		}
	}

	/**
	 * Sets the current session that can be remote logged.
	 *
	 * @param item Session
	 */
	public void setCurrentItem(Session item)
	{
		// Only react when the session changes.
		if (item != currentItem) {
			// Enable for a new session, flush before clearing.
			if (null != item) {
				// A new session turns logging back on even after an earlier failure.
				remoteLoggingEnabled = true;
			} else {
				// Flushes the old session's logs while currentItem still points to it and logging
				// is still on.
				syncLogs();
				remoteLoggingEnabled = false;
			}
		}

		// Assign to variable.
		currentItem = item;
	}
}

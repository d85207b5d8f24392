/*
 * Keeps per-session log entries in the logging_data table of the shared DatabaseManager database,
 * each with a text timestamp and an integer Status. insertLog adds entries with status 0, and
 * getPendingLogs returns a session's entries of one status as "timestamp message" lines.
 * updateLogStatus moves all of a session's entries from one status to another and
 * deleteLogsByStatus removes those of one status, so batches can be selected, marked and dropped
 * by status. countLogs counts entries of every status, and clearLogs empties the table for all
 * sessions.
 */
package com.sytevel.selfscan.database;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.sytevel.selfscan.helpers.error.SelfscanErrorCode;
import com.sytevel.selfscan.helpers.error.SelfscanFault;
import com.sytevel.selfscan.offlinedb.DatabaseManager;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class LogStore {

    /**
     * Joins each row's TimeStamp and LogMessage with one space; an empty cursor gives an empty
     * list.
     */
    private static ArrayList<String> toLogLines(Cursor cursor) {
        ArrayList<String> logLines = new ArrayList<>();

        // Rewinds to before the first row, so every row is read even if the cursor was already
        // moved.
        cursor.moveToPosition(-1);
        while (cursor.moveToNext()) {
            logLines.add(cursor.getString(cursor.getColumnIndex("TimeStamp")) + " " + cursor.getString(cursor.getColumnIndex("LogMessage")));
        }

        return logLines;
    }

    public static int countLogs(final String sessionIdentifier) throws SelfscanFault {
        int logItemCount = 0;

        SQLiteDatabase db = DatabaseManager.getInstance().getDatabase();
        db.beginTransaction();
        try {

            // COUNT(*) covers rows of every status and always yields one row, so a session without
            // entries gives 0.
            Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM logging_data WHERE SessionId = ?", new String[]{sessionIdentifier});
            try {
                if (cursor.moveToNext()) {
                    logItemCount = cursor.getInt(0);
                }
            } finally {
                cursor.close();
            }

            db.setTransactionSuccessful();
        } catch (SQLiteException e) {
            throw new SelfscanFault("Failed to count number of logging messages from sessionid: " + sessionIdentifier + ". MDCError: " + e.getMessage(), SelfscanErrorCode.SELFSCAN_OFFLINE_DB_ERROR);
        } finally {
            db.endTransaction();
        }

        return logItemCount;
    }

    /**
     * Removes every log row of every session and status, with no filter, unlike
     * deleteLogsByStatus.
     */
    public static void clearLogs() throws SelfscanFault {
        // Clean old database information
        SQLiteDatabase db = DatabaseManager.getInstance().getDatabase();
        db.beginTransaction();
        try {
            // Delete all logging messages
            db.delete("logging_data", null, null);

            // done
            db.setTransactionSuccessful();
        } catch (SQLiteException e) {
            throw new SelfscanFault("Failed to delete logging messages. MDCError: " + e.getMessage(), SelfscanErrorCode.SELFSCAN_OFFLINE_DB_ERROR);
        } finally {
            db.endTransaction();
        }
    }

    /**
     * The status is bound as its decimal text, and only the given session's rows with that status
     * are removed.
     */
    public static void deleteLogsByStatus(final String sessionIdentifier, final int status) throws SelfscanFault {
        // Clean old database information
        SQLiteDatabase db = DatabaseManager.getInstance().getDatabase();
        db.beginTransaction();
        try {
            // Delete the session's logging messages with the given status
            db.delete("logging_data", "SessionId = ? AND Status = ?", new String[]{sessionIdentifier, "" + status});

            // done
            db.setTransactionSuccessful();
        } catch (SQLiteException e) {
            throw new SelfscanFault("Failed to delete logging messages. MDCError: " + e.getMessage(), SelfscanErrorCode.SELFSCAN_OFFLINE_DB_ERROR);
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Returns the lines in whatever order the query yields, since it has no ORDER BY. The list is
     * never null on return, because any error throws instead.
     */
    public static ArrayList<String> getPendingLogs(final String sessionIdentifier, final int status) throws SelfscanFault {
        // Logging data
        ArrayList<String> data = null;

        // Select the session's messages with the given status
        SQLiteDatabase db = DatabaseManager.getInstance().getDatabase();
        db.beginTransaction();
        try {

            // Only rows with the given status are selected.
            Cursor cursor = db.query("logging_data", null, "SessionId = ? AND Status= ?", new String[]{sessionIdentifier, "" + status}, null, null, null);
            try {
                data = toLogLines(cursor);
            } finally {
                cursor.close();
            }

            db.setTransactionSuccessful();
        } catch (SQLiteException e) {
            throw new SelfscanFault("Failed to select logging messages.\\nError: " + e.getMessage(), SelfscanErrorCode.SELFSCAN_OFFLINE_DB_ERROR);
        } finally {
            db.endTransaction();
        }

        // Return
        return data;
    }

    @SuppressLint("SimpleDateFormat")
    public static void insertLog(final String sessionIdentifier, final String serializedLogEntry) throws SelfscanFault {

        SQLiteDatabase db = DatabaseManager.getInstance().getDatabase();
        db.beginTransaction();
        // The timestamp uses the default time zone with milliseconds; java.sql.Date extends
        // java.util.Date, so the time of day is kept when formatting.
        try {

            // Add message to database
            @SuppressLint("SimpleDateFormat") String simpleFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date(System.currentTimeMillis()));

            ContentValues values = new ContentValues();
            values.put("SessionId", sessionIdentifier);
            values.put("TimeStamp", simpleFormat);
            values.put("LogMessage", serializedLogEntry);
            // New entries always start with status 0.
            values.put("Status", Integer.valueOf(0));
            db.insertOrThrow("logging_data", null, values);

            db.setTransactionSuccessful();
        } catch (SQLiteException e) {
            throw new SelfscanFault("Failed to isnert logging messages. MDCError: " + e.getMessage(), SelfscanErrorCode.SELFSCAN_OFFLINE_DB_ERROR);
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Moves all of a session's rows at currentStatus to newStatus in one statement. When none
     * match, nothing changes and no fault is raised.
     */
    public static void updateLogStatus(final String sessionIdentifier, final int currentStatus, final int newStatus) throws SelfscanFault {
        // Connect to database
        SQLiteDatabase db = DatabaseManager.getInstance().getDatabase();
        db.beginTransaction();
        try {

            // Create new values object
            ContentValues values = new ContentValues();
            values.put("Status", Integer.valueOf(newStatus));

            // Update the session's messages with the current status
            db.update("logging_data", values, "SessionId = ? AND Status = ?", new String[]{sessionIdentifier, "" + currentStatus});

            // done
            db.setTransactionSuccessful();
        } catch (SQLiteException e) {
            throw new SelfscanFault("Failed to update messages. MDCError: " + e.getMessage(), SelfscanErrorCode.SELFSCAN_OFFLINE_DB_ERROR);
        } finally {
            db.endTransaction();
        }
    }
}

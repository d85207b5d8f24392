/*
 * Stores numbered item message texts per session in the itemmessage_data table of the shared
 * DatabaseManager database. saveItemMessages replaces a session's whole set, and getItemMessage
 * reads one text by session and number. deleteItemMessages removes one session's rows and
 * clearItemMessages empties the table. Each transaction turns a SQLite error into a SelfscanFault
 * with the offline database error code.
 */
package com.sytevel.selfscan.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.sytevel.selfscan.helpers.error.SelfscanErrorCode;
import com.sytevel.selfscan.helpers.error.SelfscanFault;
import com.sytevel.selfscan.offlinedb.DatabaseHelper;
import com.sytevel.selfscan.offlinedb.DatabaseManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Item messages store.
 */
public class ItemMessageStore {

    /**
     * Clear item messages.
     */
    public static void clearItemMessages() throws SelfscanFault {
        SQLiteDatabase db = DatabaseManager.getInstance().getDatabase();
        DatabaseHelper.clearTable(db, "itemmessage_data");
    }

    /**
     * Deletes item messages
     */
    public static void deleteItemMessages(final String sessionIdentifier) throws SelfscanFault {

        SQLiteDatabase db = DatabaseManager.getInstance().getDatabase();
        db.beginTransaction();
        try {
            // Only this session's rows are removed; other sessions keep their messages.
            db.delete("itemmessage_data", "SessionId = ?", new String[]{sessionIdentifier});
            db.setTransactionSuccessful();
        } catch (SQLiteException e) {
            throw new SelfscanFault("Failed to delete item messages. MDCError: " + e.getMessage(), SelfscanErrorCode.SELFSCAN_OFFLINE_DB_ERROR);
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Gets item message for specific item
     */
    public static String getItemMessage(final String sessionIdentifier, final Integer messageNumber) throws SelfscanFault {

        // A null number returns null without touching the database.
        if (messageNumber == null)
            return null;

        String message = null;

        SQLiteDatabase db = DatabaseManager.getInstance().getDatabase();
        db.beginTransaction();
        try {

            // The number is bound as text. Only the first matching row's MessageText is returned,
            // or null when none matches.
            Cursor cursor = db.query("itemmessage_data", null, "SessionId = ? AND MessageNumber = ?", new String[]{sessionIdentifier, messageNumber.toString()}, null, null, null);
            try {
                if (cursor.moveToNext()) {
                    message = cursor.getString(cursor.getColumnIndex("MessageText"));
                }
            } finally {
                cursor.close();
            }

            db.setTransactionSuccessful();
        } catch (SQLiteException e) {
            throw new SelfscanFault("Failed to select item message " + messageNumber + ". MDCError: " + e.getMessage(), SelfscanErrorCode.SELFSCAN_OFFLINE_DB_ERROR);
        } finally {
            db.endTransaction();
        }

        return message;
    }

    /**
     * Updates available item message
     */
    public static void saveItemMessages(final String sessionIdentifier, final HashMap<Integer, String> itemMessageArrayList) throws SelfscanFault {

        SQLiteDatabase db = DatabaseManager.getInstance().getDatabase();
        // The delete and the inserts share one transaction, so if any insert fails the delete is
        // rolled back too and the session keeps its previous messages.
        db.beginTransaction();
        try {
            // First cleanup table
            db.delete("itemmessage_data", "SessionId = ?", new String[]{sessionIdentifier});

            // Iterate the hashmap
            for (Map.Entry<Integer, String> entry : itemMessageArrayList.entrySet()) {
                //Add to the database
                ContentValues values = new ContentValues();
                values.put("SessionId", sessionIdentifier);
                // The map key becomes the message number that getItemMessage later matches.
                values.put("MessageNumber", entry.getKey());
                values.put("MessageText", entry.getValue());
                // insertOrThrow raises an exception for a row it cannot insert instead of
                // returning -1, so one bad row aborts the whole save.
                db.insertOrThrow("itemmessage_data", null, values);
            }

            db.setTransactionSuccessful();
        } catch (SQLiteException e) {
            throw new SelfscanFault("Failed to insert item messages. MDCError: " + e.getMessage(), SelfscanErrorCode.SELFSCAN_OFFLINE_DB_ERROR);
        } finally {
            db.endTransaction();
        }
    }
}

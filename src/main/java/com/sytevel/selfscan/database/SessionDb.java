/*
 * Stores one row per session in session_data, keyed by SessionId, and coordinates it with the
 * parameter, shopping-list and item-message stores. insertSession writes the row and its
 * parameters in one transaction, then writes the shopping lists after that transaction ends.
 * findSession reads the row back and attaches shopping lists when the row says they are available.
 * updateSession rewrites every column except the key and, once the session is finished, drops its
 * parameters and item messages. An SQLiteException on these paths becomes a SelfscanFault, and
 * endTransaction in finally rolls back any transaction not marked successful.
 */
package com.sytevel.selfscan.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import androidx.annotation.Nullable;

import com.sytevel.selfscan.helpers.error.SelfscanErrorCode;
import com.sytevel.selfscan.helpers.error.SelfscanFault;
import com.sytevel.selfscan.models.ValidationMessage;
import com.sytevel.selfscan.models.basket.Session;
import com.sytevel.selfscan.offlinedb.DatabaseManager;
import com.sytevel.selfscan.offlinedb.DatabaseHelper;

import java.util.ArrayList;

public class SessionDb {

    // === SESSION-DATA ===
    public static void clearAll() throws SelfscanFault {
        SQLiteDatabase database = DatabaseManager.getInstance().getDatabase();
        DatabaseHelper.clearTable(database, "session_data");
    }

    public static void deleteSession(String sessionKey) throws SelfscanFault {
        SQLiteDatabase database = DatabaseManager.getInstance().getDatabase();

        database.beginTransaction();
        try {
            // Only the session row is removed here; its parameter_data rows stay until
            // ParameterDb.deleteBySession is called for the same key.
            database.delete("session_data", "SessionId = ?", new String[]{sessionKey});

            database.setTransactionSuccessful();
        } catch (SQLiteException ex) {
            throw new SelfscanFault("Failed to delete session: " + sessionKey + ". MDCError: " + ex.getMessage(), SelfscanErrorCode.SELFSCAN_OFFLINE_DB_ERROR);
        } finally {
            database.endTransaction();
        }
    }

    @Nullable
    public static Session findSession(@Nullable String sessionKey) throws SelfscanFault {
        // A null key returns null before the database is touched, so a caller with no key simply
        // gets no session.
        if (sessionKey == null) { return null; }
        Session session = null;

        SQLiteDatabase database = DatabaseManager.getInstance().getDatabase();

        database.beginTransaction();
        try {
            Cursor cursor = database.query("session_data", null, "SessionId = ?", new String[]{sessionKey}, null, null, null);
            try {

            // fromCursor returns ValidationMessage elements, so the first one is cast to Session.
            // Only that first row is used even if several rows share the key, and an empty cursor
            // leaves the result null.
            ArrayList<ValidationMessage> sessions = Session.fromCursor(cursor);
            int count = sessions.size();
            if (count > 0) {
                session = (Session) sessions.get(0);
                if (session.isShoppingListsAvailable()) {
                    // Shopping lists are fetched from ShoppingListDao only when the stored flag
                    // says they are available; otherwise no lists are loaded here.
                    session.setShoppingLists(ShoppingListDao.getShoppingLists());
                }
            }
            } finally {
                cursor.close();
            }

            database.setTransactionSuccessful();
        } catch (SQLiteException ex) {
            throw new SelfscanFault("Failed to select info for session-id: " + sessionKey, ex, SelfscanErrorCode.SELFSCAN_OFFLINE_DB_ERROR);
        } finally {
            database.endTransaction();
        }
        return session;
    }

    public static void insertSession(Session session) throws SelfscanFault {
        SQLiteDatabase database = DatabaseManager.getInstance().getDatabase();

        database.beginTransaction();
        try {
            ContentValues content = new ContentValues();
            content.put("SessionId", session.getSessionKey());
            content.put("SoapUrl", session.getSoapUrl());
            content.put("DatabaseUrl", session.getDatabaseUrl());
            content.put("DatabasePath", session.getDatabasePath());
            content.put("StoreLocation", session.getText());
            content.put("Language", session.getLanguage());
            content.put("IsSynchronized", session.isSynchronized() ? 1 : 0);
            content.put("IsFinished", session.isFinished() ? 1 : 0);
            content.put("CouponsAvailable", session.isCouponsAvailable() ? 1 : 0);
            content.put("ShoppingListsAvailable", session.isShoppingListsAvailable() ? 1 : 0);
            content.put("ActiveShoppingList", session.getActiveShoppingList());
            content.put("ServerVersion", session.getServerVersion());
            content.put("DeviceId", session.getDeviceId());

            database.insertOrThrow("session_data", null, content);

            // Parameters are saved only when the map is non-empty. ParameterDb.saveBySession opens
            // a nested transaction on the same database, so if it throws, this transaction never
            // reaches setTransactionSuccessful and the session row insert is rolled back as well.
            if (session.getParameters().size() > 0) {
                ParameterDb.saveBySession(session.getSessionKey(), session.getParameters());
            }
            database.setTransactionSuccessful();
        } catch (SQLiteException ex) {
            throw new SelfscanFault("Failed to insert session info. MDCError: " + ex.getMessage(), SelfscanErrorCode.SELFSCAN_OFFLINE_DB_ERROR);
        } finally {
            database.endTransaction();
        }

        // Shopping lists are written after the session transaction has ended
        ShoppingListDao.replaceShoppingLists(session.getShoppingLists());
    }

    public static void updateSession(Session session) throws SelfscanFault {
        SQLiteDatabase database = DatabaseManager.getInstance().getDatabase();

        database.beginTransaction();
        try {
            ContentValues content = new ContentValues();
            content.put("SoapUrl", session.getSoapUrl());
            content.put("DatabaseUrl", session.getDatabaseUrl());
            content.put("DatabasePath", session.getDatabasePath());
            content.put("StoreLocation", session.getText());
            content.put("Language", session.getLanguage());
            content.put("IsSynchronized", session.isSynchronized() ? 1 : 0);
            content.put("IsFinished", session.isFinished() ? 1 : 0);
            content.put("CouponsAvailable", session.isCouponsAvailable() ? 1 : 0);
            content.put("ShoppingListsAvailable", session.isShoppingListsAvailable() ? 1 : 0);
            content.put("ActiveShoppingList", session.getActiveShoppingList());
            content.put("ServerVersion", session.getServerVersion());
            content.put("DeviceId", session.getDeviceId());

            // SessionId appears only in the where clause, so the key itself never changes. If no
            // row has that key, update affects zero rows and no error is raised.
            database.update("session_data", content, "SessionId = ?", new String[]{session.getSessionKey()});

            // The clean-up runs inside the same outer transaction as the column update, so if
            // ParameterDb.deleteBySession fails, the update is rolled back along with it.
            if (session.isFinished()) {
                ParameterDb.deleteBySession(session.getSessionKey());
                ItemMessageStore.deleteItemMessages(session.getSessionKey());
            }
            database.setTransactionSuccessful();
        } catch (SQLiteException ex) {
            throw new SelfscanFault("Failed to insert session info. MDCError: " + ex.getMessage(), SelfscanErrorCode.SELFSCAN_OFFLINE_DB_ERROR);
        } finally {
            database.endTransaction();
        }
    }
}

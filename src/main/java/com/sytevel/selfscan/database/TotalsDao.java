/*
 * Stores, loads and deletes SessionSummary rows by session id in the totals_data table of the
 * database from DatabaseManager. save, getBySessionId and deleteBySessionId each run in their own
 * transaction. It commits only after setTransactionSuccessful() and is rolled back by
 * endTransaction() in finally if an exception escapes. SQLiteException is rethrown as a
 * SelfscanFault with the offline database error code.
 */
package com.sytevel.selfscan.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.sytevel.selfscan.helpers.error.SelfscanErrorCode;
import com.sytevel.selfscan.helpers.error.SelfscanFault;
import com.sytevel.selfscan.models.basket.SessionSummary;
import com.sytevel.selfscan.offlinedb.DatabaseHelper;
import com.sytevel.selfscan.offlinedb.DatabaseManager;

import java.util.ArrayList;

public class TotalsDao {
    public static void save(SessionSummary totals) throws SelfscanFault {
        SQLiteDatabase db = DatabaseManager.getInstance().getDatabase();
        db.beginTransaction();
        try {
            ContentValues cv = new ContentValues();
            cv.put("SessionId", totals.getSessionId());
            cv.put("Discount", totals.getTaxAmount());
            cv.put("Deposit", totals.getDiscountAmount());
            cv.put("ItemCount", totals.getItemCount());
            cv.put("Points", totals.getPoints());
            cv.put("Subtotal", totals.getTotal());
            // replaceOrThrow uses SQLite's REPLACE, so a row conflicting with a unique constraint
            // is removed before the new one is inserted, and failures arrive as SQLiteException
            // rather than a -1 result.
            db.replaceOrThrow("totals_data", null, cv);
            db.setTransactionSuccessful();
        } catch (SQLiteException e) {
            throw new SelfscanFault(
                    "Failed to replace totals. MDCError: " + e.getMessage(),
                    SelfscanErrorCode.SELFSCAN_OFFLINE_DB_ERROR);
        } finally {
            db.endTransaction();
        }
    }

    public static SessionSummary getBySessionId(String sessionId) throws SelfscanFault {
        // A new summary with only the requested id set is returned when no row matches; when
        // several rows match, the first one from SessionSummary.fromCursor is used.
        SessionSummary t = new SessionSummary();
        t.setSessionId(sessionId);

        String selection = "SessionId = ?";

        SQLiteDatabase db = DatabaseManager.getInstance().getDatabase();
        db.beginTransaction();
        try {
            // The session id is passed as a bound selection argument, not concatenated into the
            // query.
            Cursor c = db.query("totals_data", null, selection, new String[]{sessionId}, null, null, null);
            ArrayList<SessionSummary> summaries = SessionSummary.fromCursor(c);
            c.close();
            if (summaries.size() > 0) {
                t = summaries.get(0);
            }
            c.close();
            db.setTransactionSuccessful();

        } catch (SQLiteException e) {
            throw new SelfscanFault(
                    "Failed to select totals from sessionid: " + sessionId + ". MDCError: " + e.getMessage(),
                    SelfscanErrorCode.SELFSCAN_OFFLINE_DB_ERROR);
        } finally {
            db.endTransaction();
        }
        return t;
    }

    public static void deleteBySessionId(String sessionId) throws SelfscanFault {
        final SQLiteDatabase db = DatabaseManager.getInstance().getDatabase();
        final String where = "SessionId = ?";

        db.beginTransaction();
        try {
            // A session with no stored row is not an error; the delete just removes nothing.
            db.delete(
                    "totals_data", where, new String[]{sessionId});
            db.setTransactionSuccessful();
        } catch (SQLiteException e) {
            throw new SelfscanFault(
                    "Failed to delete totals for session: " + sessionId + ". MDCError: " + e.getMessage(),
                    SelfscanErrorCode.SELFSCAN_OFFLINE_DB_ERROR);
        } finally {
            db.endTransaction();
        }
    }

    public static void clearAll() throws SelfscanFault {
        // No transaction is opened here; how a failure is handled is left to
        // DatabaseHelper.clearTable.
        DatabaseHelper.clearTable(DatabaseManager.getInstance().getDatabase(), "totals_data");
    }
}

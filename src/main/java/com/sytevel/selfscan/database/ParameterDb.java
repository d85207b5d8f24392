/*
 * Keeps name/value parameters for each session in the parameter_data table, one row per name,
 * keyed by the SessionId column. Every method works on the shared database from DatabaseManager.
 * The read and write methods each run inside a transaction and turn an SQLiteException into a
 * SelfscanFault with the offline database error code. The endTransaction call in each finally
 * block rolls the work back whenever setTransactionSuccessful was not reached. saveBySession
 * replaces a session's whole set, loadBySession reads it back into a map, and deleteBySession and
 * clearAll remove rows.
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

public class ParameterDb {

  /**
   * Empties the table for every session at once, leaving the removal itself to
   * DatabaseHelper.clearTable, outside any transaction opened here.
   */
  public static void clearAll() throws SelfscanFault {
    SQLiteDatabase database = DatabaseManager.getInstance().getDatabase();
    DatabaseHelper.clearTable(database, "parameter_data");
  }

  public static void deleteBySession(String sessionKey) throws SelfscanFault {
    SQLiteDatabase database = DatabaseManager.getInstance().getDatabase();

    database.beginTransaction();
    try {
      // Removes every row for the key; a key with no rows deletes nothing and is not an error.
      database.delete("parameter_data", "SessionId = ?", new String[]{sessionKey});

      database.setTransactionSuccessful();
    } catch (SQLiteException ex) {
      throw new SelfscanFault("Failed to delete parameters. MDCError: " + ex.getMessage(), SelfscanErrorCode.SELFSCAN_OFFLINE_DB_ERROR);
    } finally {
      database.endTransaction();
    }
  }

  public static HashMap<String, String> loadBySession(String sessionKey) throws SelfscanFault {
    HashMap<String, String> requiredData = new HashMap<String, String>();
    SQLiteDatabase database = DatabaseManager.getInstance().getDatabase();

    database.beginTransaction();
    try {
      Cursor cursor = database.query("parameter_data", null, "SessionId = ?", new String[]{sessionKey}, null, null, null);

      try {
        // Each row becomes one map entry. If two rows share a ParameterName, the row read later
        // overwrites the earlier one, and a session with no rows yields an empty map rather than
        // null.
        while (cursor.moveToNext()) {
          String paramName = cursor.getString(cursor.getColumnIndex("ParameterName"));
          String paramValue = cursor.getString(cursor.getColumnIndex("ParameterValue"));
          requiredData.put(paramName, paramValue);
        }
      } finally {
        // The cursor is closed on every path, including when an SQLiteException is thrown while
        // reading rows.
        cursor.close();
      }

      database.setTransactionSuccessful();
    } catch (SQLiteException ex) {
      throw new SelfscanFault("Failed to select parameters. MDCError: " + ex.getMessage(), SelfscanErrorCode.SELFSCAN_OFFLINE_DB_ERROR);
    } finally {
      database.endTransaction();
    }
    return requiredData;
  }

  public static void saveBySession(String sessionKey, HashMap<String, String> requiredData) throws SelfscanFault {
    SQLiteDatabase database = DatabaseManager.getInstance().getDatabase();

    database.beginTransaction();
    try {
      // Old rows are deleted first, so the call replaces the session's set rather than merging
      // into it. Saving {a=1,b=2} over a stored {a=0,c=3} leaves only the rows a=1 and b=2, and
      // saving an empty map clears the session's parameters.
      database.delete("parameter_data", "SessionId = ?", new String[]{sessionKey});

      for (Map.Entry<String, String> entry : requiredData.entrySet()) {
        ContentValues content = new ContentValues();
        content.put("SessionId", sessionKey);
        content.put("ParameterName", entry.getKey());
        content.put("ParameterValue", entry.getValue());
        database.insertOrThrow("parameter_data", null, content);
      }

      database.setTransactionSuccessful();
    } catch (SQLiteException ex) {
      throw new SelfscanFault("Failed to insert parameters. MDCError: " + ex.getMessage(), SelfscanErrorCode.SELFSCAN_OFFLINE_DB_ERROR);
    } finally {
      database.endTransaction();
    }
  }
}

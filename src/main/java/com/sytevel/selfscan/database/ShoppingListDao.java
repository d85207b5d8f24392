/*
 * Keeps an offline copy of shopping lists and their items in two SQLite tables, shoppinglist_data
 * and shoppinglistitem_data. Item reads go through queryListItems, which joins pairs of column
 * names and values into an AND filter, while list reads take the whole list table. Writes either
 * replace all lists at once or set the scanned quantity of one list item. Apart from
 * clearListItems, each operation runs in its own transaction on the shared database, and an
 * SQLiteException is rethrown as SelfscanFault carrying only its message.
 */
package com.sytevel.selfscan.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.sytevel.selfscan.helpers.error.SelfscanErrorCode;
import com.sytevel.selfscan.helpers.error.SelfscanFault;
import com.sytevel.selfscan.models.ItemReference;
import com.sytevel.selfscan.models.Option;
import com.sytevel.selfscan.models.basket.ShoppingList;
import com.sytevel.selfscan.models.basket.ShoppingListItem2;
import com.sytevel.selfscan.offlinedb.DatabaseHelper;
import com.sytevel.selfscan.offlinedb.DatabaseManager;

import java.util.ArrayList;

/**
 * SHOPPING LIST SPECIFIC DATA ACCESS OBJECT
 */
public class ShoppingListDao {

    public static void clearListItems() throws SelfscanFault {
        DatabaseHelper.clearTable(DatabaseManager.getInstance().getDatabase(), "shoppinglistitem_data");
    }

    /**
     * The barcode is passed as is, so a null barcode reaches the query as a null bind value.
     * getListItemsForBarcode sends the text "null" instead.
     */
    public static ArrayList<ItemReference> getListItems(int shoppingListCode, String barcode) throws SelfscanFault {
        return queryListItems(new String[]{"ListId", "Barcode"}, new String[]{shoppingListCode + "", barcode});
    }

    public static ArrayList<Option> getShoppingLists() throws SelfscanFault {
        SQLiteDatabase db = DatabaseManager.getInstance().getDatabase();

        db.beginTransaction();

        ArrayList<Option> result;

        try {
            Cursor cursor = db.query("shoppinglist_data", null, null, null, null, null, null);
            // The inner finally closes the cursor even when ShoppingList.fromCursor throws, before
            // the outer handler sees the error.
            try {
                result = ShoppingList.fromCursor(cursor);
            } finally {
                cursor.close();
            }

            db.setTransactionSuccessful();
        } catch (SQLiteException e) {
            throw new SelfscanFault("Failed to select shoppinglist items.\\nError: " + e.getMessage(), SelfscanErrorCode.SELFSCAN_OFFLINE_DB_ERROR);
        } finally {
            db.endTransaction();
        }

        return result;
    }

    /**
     * columns and values are matched by position and must have the same length. For {"ListId",
     * "Barcode"}, the loop builds " ListId = ? AND Barcode = ?": the first column gets a single
     * space and each later one gets " AND ". With no columns, the selection stays empty and the
     * query returns every row.
     */
    private static ArrayList<ItemReference> queryListItems(String[] columns, String[] values) throws SelfscanFault {
        SQLiteDatabase db = DatabaseManager.getInstance().getDatabase();

        db.beginTransaction();

        ArrayList<ItemReference> result;

        try {
            String where = "";
            String operator = " ";
            for (String column : columns) {
                where += operator + column + " = ?";

                operator = " AND ";
            }

            Cursor cursor = db.query("shoppinglistitem_data", null, where, values, null, null, null);
            try {
                result = ShoppingListItem2.fromCursor(cursor);
            } finally {
                cursor.close();
            }

            db.setTransactionSuccessful();
        } catch (SQLiteException e) {
            throw new SelfscanFault("Failed to select shoppinglist items.\\nError: " + e.getMessage(), SelfscanErrorCode.SELFSCAN_OFFLINE_DB_ERROR);
        } finally {
            db.endTransaction();
        }

        return result;
    }

    public static ArrayList<ItemReference> getListItemsForBarcode(int shoppingListCode, String barcode) throws SelfscanFault {
        return queryListItems(new String[]{"ListId", "Barcode"}, new String[]{shoppingListCode + "", barcode + ""});
    }

    /**
     * Sets the scanned quantity of one item in one list. Returns true whenever no SQLiteException
     * occurs, including when no row matches the ids and nothing changes.
     */
    public static boolean setScannedQuantity(int shoppingListCode, int shoppingItemCode, int scannedQuantity) throws SelfscanFault {
        SQLiteDatabase db = DatabaseManager.getInstance().getDatabase();

        db.beginTransaction();

        try {
            ContentValues values = new ContentValues();
            values.put("ScannedQuantity", scannedQuantity);

            db.update("shoppinglistitem_data", values, "ListId = ? AND ItemId = ?", new String[]{shoppingListCode + "", shoppingItemCode + ""});
            db.setTransactionSuccessful();
        } catch (SQLiteException e) {
            throw new SelfscanFault("Failed to set shoppinglist items.\\nError: " + e.getMessage(), SelfscanErrorCode.SELFSCAN_OFFLINE_DB_ERROR);
        } finally {
            db.endTransaction();
        }

        return true;
    }


    /**
     * Empties both tables, including every list item, then inserts one shoppinglist_data row per
     * option with DeleteList set to 0. No item rows are inserted here. An empty input just clears
     * both tables, and a failed insert rolls back the deletes as well.
     */
    public static void replaceShoppingLists(ArrayList<Option> items) throws SelfscanFault {
        SQLiteDatabase db = DatabaseManager.getInstance().getDatabase();

        db.beginTransaction();

        try {
            db.delete("shoppinglist_data", null, null);
            db.delete("shoppinglistitem_data", null, null);

            for (Option shoppingList : items) {
                ContentValues content = new ContentValues();
                content.put("ListId", shoppingList.getCode());
                content.put("DeleteList", 0);
                content.put("Name", shoppingList.getName());
                db.insertOrThrow("shoppinglist_data", null, content);
            }

            db.setTransactionSuccessful();
        } catch (SQLiteException e) {
            throw new SelfscanFault("Failed to insert shoppinglists.\\nError: " + e.getMessage(), SelfscanErrorCode.SELFSCAN_OFFLINE_DB_ERROR);
        } finally {
            db.endTransaction();
        }
    }
}

/*
 * Reads and writes a session's scanned shopping items in the local SQLite database. Each item is
 * one shopping_data row plus child rows in the media info, activated promotion, available
 * promotion, additional item and attribute tables. Child rows are tied to an item by the value
 * stored in its GUID column, which comes from getCategory. Attribute rows are tied by transaction
 * id through AttributeGUID, so additional items carry their own attributes. Apart from
 * clearAllTables, every query and delete is limited to one session key, and SQLite failures caught
 * here are rethrown as SelfscanFault with the offline database error code.
 */
package com.sytevel.selfscan.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.sytevel.selfscan.helpers.error.SelfscanErrorCode;
import com.sytevel.selfscan.helpers.error.SelfscanFault;
import com.sytevel.selfscan.helpers.logger.MdcLogger;
import com.sytevel.selfscan.models.AdditionalInformation;
import com.sytevel.selfscan.models.KeyValue;
import com.sytevel.selfscan.models.ScannedItem;
import com.sytevel.selfscan.models.basket.Attribute;
import com.sytevel.selfscan.models.basket.Information;
import com.sytevel.selfscan.models.basket.Notice;
import com.sytevel.selfscan.models.basket.OrderItem;
import com.sytevel.selfscan.models.basket.Promotion;
import com.sytevel.selfscan.models.basket.Session;
import com.sytevel.selfscan.offlinedb.DatabaseHelper;
import com.sytevel.selfscan.offlinedb.DatabaseManager;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * SHOPPING ITEM SPECIFIC DATA ACCESS OBJECT
 */
public class ShoppingItemDao {

    /**
     * Maps an item to the shopping_data column set, which is also used for rows in
     * shopping_additional_item_data. The item must be an OrderItem at runtime, or the cast below
     * throws ClassCastException. Several columns take their value from a getter with a different
     * name, such as GUID from getCategory and Quantity from getStatus, so keep this mapping in
     * step with any code that reads these columns.
     */
    private static ContentValues toContentValues(ScannedItem item, Session session) {
        ContentValues values = new ContentValues();
        String deviceId = ((OrderItem) item).getDeviceId();
        values.put("LinkedGUID", item.getSku());
        values.put("GUID", item.getCategory());
        values.put("SessionId", session.getSessionKey());
        values.put("Quantity", item.getStatus());
        values.put("Barcode", item.getBarcode());
        values.put("Description", item.getDescription());
        values.put("Department", item.getDepartment());
        values.put("AllowMultiply", item.isMultipliable());
        values.put("AllowRemove", item.isRemovable());
        values.put("IsVisible", item.isVisible());
        values.put("UnitPrice", item.getUnitPrice());
        values.put("Discount", item.getQuantity());
        values.put("Deposit", item.getMaxQuantity());
        values.put("Price", item.getPrice());
        values.put("Points", item.getIndex());
        // A null device id is stored as an empty string, not as SQL NULL.
        values.put("DeviceId", deviceId == null ? "" : deviceId);
        values.put("AttributeGUID", item.getTransactionId());
        return values;
    }

    /**
     * Looks up the session's item by the GUID column, which holds the value saved from
     * getCategory. Returns null when no row matches.
     */
    public static ScannedItem getItem(String guid, Session session) throws SelfscanFault {
        return loadItem(session, "SessionId = ? AND GUID = ?", new String[]{session.getSessionKey(), guid});
    }

    /**
     * Loads the first item matching the where clause, together with its media info, promotions,
     * attributes and additional items.
     */
    private static ScannedItem loadItem(Session session, String whereClause, String[] whereArgs) throws SelfscanFault {
        SQLiteDatabase db = DatabaseManager.getInstance().getDatabase();

        // The transaction spans every query below so the item and its child rows are read
        // together. setTransactionSuccessful is never called, so endTransaction rolls the
        // transaction back; nothing is lost because only reads run here.
        db.beginTransaction();

        Cursor cursor = null;
        try {
            // The "1" limit means only the first matching row is read, even if several rows match.
            cursor = db.query("shopping_data", null, whereClause, whereArgs, null, null, null, "1");
            ArrayList<OrderItem> orderItems = OrderItem.fromCursor(cursor, session);
            cursor.close();

            if (orderItems.size() == 0) {
                // Returning here still runs the finally block, which ends the transaction.
                return null;
            }

            OrderItem item = orderItems.get(0);
            // Child tables are matched on the item's GUID value, so each child set belongs to one
            // item in one session.
            cursor = db.query("mediainfo_data", null, "SessionId = ? AND GUID = ?", new String[]{session.getSessionKey(), item.getCategory()}, null, null, null);
            item.setAdditionalInformation(Information.fromCursor(cursor, session.getSessionKey()));
            cursor.close();

            cursor = db.query("activated_promotions_data", null, "SessionId = ? AND GUID = ?", new String[]{session.getSessionKey(), item.getCategory() + ""}, null, null, null);
            item.setActivatedPromotions(Promotion.fromCursor(cursor));
            cursor.close();

            cursor = db.query("available_promotions_data", null, "SessionId = ? AND GUID = ?", new String[]{session.getSessionKey(), item.getCategory() + ""}, null, null, null);
            item.setAvailablePromotions(Notice.fromCursor(cursor));
            cursor.close();

            // Attributes are keyed by the transaction id, not by the GUID.
            item.setAttributes(loadAttributes(db, session.getSessionKey(), item.getTransactionId()));

            cursor = db.query("shopping_additional_item_data", null, "SessionId = ? AND GUID = ?", new String[]{session.getSessionKey(), item.getCategory()}, null, null, null);
            item.setAdditionalItems(OrderItem.fromCursor(cursor, session));
            cursor.close();

            // Each additional item gets its own attributes through its own transaction id. With no
            // additional items, this loop does nothing.
            for (ScannedItem additionalItem : item.getAdditionalItems()) {
                additionalItem.setAttributes(loadAttributes(db, session.getSessionKey(), additionalItem.getTransactionId()));
            }

            return item;

        } catch (Exception e) {
            // Only non-SQLite exceptions are logged here. Every exception, SQLite or not, leaves
            // as a SelfscanFault that keeps the original as its cause.
            if (!(e instanceof SQLiteException))
                MdcLogger.logException("An unexpected exception occurred, this is probably a developer mistake!", e);

            e.printStackTrace();
            throw new SelfscanFault("Failed to get item with where clause '" + whereClause + "' and arguments: " + Arrays.toString(whereArgs), e, SelfscanErrorCode.SELFSCAN_OFFLINE_DB_ERROR);
        } finally {
            db.endTransaction();

            // A query or fromCursor call that throws leaves the current cursor open, so it is
            // closed here after the transaction ends.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    /**
     * No exception is caught here, so an SQLiteException goes to the handler of the caller, inside
     * the caller's transaction.
     */
    private static ArrayList<KeyValue> loadAttributes(SQLiteDatabase db, String sessionKey, String attributeGUID) {
        Cursor cursor = db.query("attribute_data", null, "SessionId = ? AND AttributeGUID = ?", new String[]{sessionKey, attributeGUID}, null, null, null);
        ArrayList<KeyValue> attributes = Attribute.fromCursor(cursor);
        cursor.close();

        return attributes;
    }

    /**
     * Inserts one attribute_data row per key/value pair under the given session and transaction
     * id. The caller deletes the old rows first. A failed insert throws, and the caller's
     * transaction is then rolled back.
     */
    private static void insertAttributes(SQLiteDatabase db, String sessionKey, String attributeGUID, ArrayList<KeyValue> attributes) {
        for (KeyValue attribute : attributes) {
            ContentValues content = new ContentValues();
            content.put("SessionId", sessionKey);
            content.put("AttributeGUID", attributeGUID);
            content.put("AttributeName", attribute.getName());
            content.put("AttributeValue", attribute.getValue());
            db.insertOrThrow("attribute_data", null, content);
        }
    }

    /**
     * Empties four tables for every session at once. attribute_data and
     * shopping_additional_item_data are not in this list. Each clear is a separate call, with no
     * shared transaction here.
     */
    public static void clearAllTables() throws SelfscanFault {
        DatabaseHelper.clearTable(DatabaseManager.getInstance().getDatabase(), "shopping_data");
        DatabaseHelper.clearTable(DatabaseManager.getInstance().getDatabase(), "mediainfo_data");
        DatabaseHelper.clearTable(DatabaseManager.getInstance().getDatabase(), "activated_promotions_data");
        DatabaseHelper.clearTable(DatabaseManager.getInstance().getDatabase(), "available_promotions_data");
    }

    /**
     * Deletes the session's rows from five tables in one transaction, so either all deletes commit
     * or none do. A session with no rows simply deletes nothing. shopping_additional_item_data is
     * not among these tables.
     */
    public static void deleteSession(String sessionId) throws SelfscanFault {
        SQLiteDatabase db = DatabaseManager.getInstance().getDatabase();

        db.beginTransaction();

        try {
            db.delete("shopping_data", "SessionId = ?", new String[]{sessionId});
            db.delete("attribute_data", "SessionId = ?", new String[]{sessionId});
            db.delete("mediainfo_data", "SessionId = ?", new String[]{sessionId});
            db.delete("activated_promotions_data", "SessionId = ?", new String[]{sessionId});
            db.delete("available_promotions_data", "SessionId = ?", new String[]{sessionId});

            db.setTransactionSuccessful();
        } catch (SQLiteException e) {
            // Only the message of the SQLite error is kept; the exception itself is not attached
            // as a cause.
            throw new SelfscanFault("Failed to delete shopping items for session: " + sessionId + ". MDCError: " + e.getMessage(), SelfscanErrorCode.SELFSCAN_OFFLINE_DB_ERROR);
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Finds the session's item by LinkedGUID, the column written from getSku. Unlike loadItem, it
     * sets no row limit and takes the first row of the result. It loads no attributes for the item
     * or its additional items, and it marks the transaction successful. Returns null when nothing
     * matches. A null linkedIndex becomes the text "null" through the concatenation.
     */
    public static ScannedItem getItemByLinkedIndex(String linkedIndex, Session session) throws SelfscanFault {
        SQLiteDatabase db = DatabaseManager.getInstance().getDatabase();

        db.beginTransaction();

        OrderItem item = null;

        try {
            Cursor cursor = db.query("shopping_data", null, "SessionId = ? AND LinkedGUID = ?", new String[]{session.getSessionKey(), linkedIndex + ""}, null, null, null);
            ArrayList<OrderItem> orderItems = OrderItem.fromCursor(cursor, session);
            cursor.close();

            if (orderItems.size() > 0) {
                item = orderItems.get(0);

                cursor = db.query("mediainfo_data", null, "SessionId = ? AND GUID = ?", new String[]{session.getSessionKey(), item.getCategory() + ""}, null, null, null);
                item.setAdditionalInformation(Information.fromCursor(cursor, session.getSessionKey()));
                cursor.close();

                cursor = db.query("activated_promotions_data", null, "SessionId = ? AND GUID = ?", new String[]{session.getSessionKey(), item.getCategory() + ""}, null, null, null);
                item.setActivatedPromotions(Promotion.fromCursor(cursor));
                cursor.close();

                cursor = db.query("available_promotions_data", null, "SessionId = ? AND GUID = ?", new String[]{session.getSessionKey(), item.getCategory() + ""}, null, null, null);
                item.setAvailablePromotions(Notice.fromCursor(cursor));
                cursor.close();

                cursor = db.query("shopping_additional_item_data", null, "SessionId = ? AND GUID = ?", new String[]{session.getSessionKey(), item.getCategory()}, null, null, null);
                item.setAdditionalItems(OrderItem.fromCursor(cursor, session));
                cursor.close();
            }

            db.setTransactionSuccessful();

            return item;
        } catch (SQLiteException e) {
            throw new SelfscanFault("Failed to select shopping items with LinkedScanIndex: " + linkedIndex + ". MDCError: " + e.getMessage(), SelfscanErrorCode.SELFSCAN_OFFLINE_DB_ERROR);
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Counts the session's rows with the given barcode; for example, the result is 2 if that
     * barcode was saved in two separate rows. COUNT(*) always yields one row, so the zero default
     * stays only when that row cannot be read.
     */
    public static int countItems(String sessionId, String barcode) throws SelfscanFault {
        SQLiteDatabase db = DatabaseManager.getInstance().getDatabase();

        db.beginTransaction();
        int result = 0;

        try {
            Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM shopping_data WHERE SessionId = ? AND Barcode = ?", new String[]{sessionId, barcode});

            if (cursor.moveToNext()) {
                result = cursor.getInt(0);
            }

            cursor.close();

            db.setTransactionSuccessful();
        } catch (SQLiteException e) {
            throw new SelfscanFault("Failed to count number of shopping items from sessionid: " + sessionId + ". MDCError: " + e.getMessage(), SelfscanErrorCode.SELFSCAN_OFFLINE_DB_ERROR);
        } finally {
            db.endTransaction();
        }

        return result;
    }

    /**
     * Returns only visible items. Any failure, including a SelfscanFault already thrown by
     * queryItems, is wrapped again with the session key and only the inner message.
     */
    public static ArrayList<ScannedItem> getItems(Session session) throws SelfscanFault {
        // This empty list is always replaced by the query result. It is never returned on its own,
        // because a failure throws instead.
        ArrayList<ScannedItem> items = new ArrayList<>();

        try {
            items = queryItems(session, true);

        } catch (Exception e) {
            throw new SelfscanFault("Failed to select shopping items from sessionid: " + session.getSessionKey() + ". MDCError: " + e.getMessage(), SelfscanErrorCode.SELFSCAN_OFFLINE_DB_ERROR);
        }

        return items;
    }

    /**
     * Replaces all of the session's shopping_data rows with the given items. See saveItems for how
     * child rows are handled.
     */
    public static void replaceItems(ArrayList<OrderItem> items, Session session) throws SelfscanFault {
        saveItems(items, session, true);
    }

    /**
     * When cleanExisting is true, only shopping_data is wiped for the session. Child rows are
     * instead replaced per item GUID below. Attribute rows of each saved item and its additional
     * items are replaced by transaction id.
     */
    public static void saveItems(ArrayList<OrderItem> items, Session session, boolean cleanExisting) throws SelfscanFault {
        SQLiteDatabase db = DatabaseManager.getInstance().getDatabase();

        db.beginTransaction();

        try {
            // When cleanExisting is false, earlier rows of the session stay, and only the rows
            // tied to the given items are touched.
            if (cleanExisting)
                db.delete("shopping_data", "SessionId = ?", new String[]{session.getSessionKey()});

            // For each item, the order is: insert its row, delete its old child and attribute
            // rows, then insert the new ones. If two items in one call share a GUID, the second
            // one's deletes remove the children just written for the first, so only the later
            // item's media info, promotions and additional items remain.
            for (OrderItem item : items) {
                // With cleanExisting false, an existing row for the item is not removed first.
                // Whether this insert then fails or adds a second row depends on the table's
                // constraints.
                db.insertOrThrow("shopping_data", null, toContentValues(item, session));

                // Child rows are deleted by GUID, so the rows of other items in the session
                // remain.
                db.delete("mediainfo_data", "SessionId = ? AND GUID = ?", new String[]{session.getSessionKey() + "", item.getCategory() + ""});
                db.delete("available_promotions_data", "SessionId = ? AND GUID = ?", new String[]{session.getSessionKey() + "", item.getCategory() + ""});
                db.delete("activated_promotions_data", "SessionId = ? AND GUID = ?", new String[]{session.getSessionKey() + "", item.getCategory() + ""});
                db.delete("shopping_additional_item_data", "SessionId = ? AND GUID = ?", new String[]{session.getSessionKey() + "", item.getCategory() + ""});
                // Old attributes are removed by transaction id, both for the item and for each
                // additional item it carries now.
                db.delete("attribute_data", "SessionId = ? AND AttributeGUID = ?", new String[]{session.getSessionKey(), item.getTransactionId()});
                for (ScannedItem additionalItem : item.getAdditionalItems()) {
                    db.delete("attribute_data", "SessionId = ? AND AttributeGUID = ?", new String[]{session.getSessionKey(), additionalItem.getTransactionId()});
                }

                for (AdditionalInformation additionalInfo : item.getAdditionalInformation()) {
                    ContentValues content = new ContentValues();
                    content.put("SessionId", session.getSessionKey());
                    content.put("GUID", item.getCategory());
                    content.put("InfoId", additionalInfo.getId());
                    // The information type is stored through getValue of its type, so getType must
                    // not return null here.
                    content.put("InformationType", additionalInfo.getType().getValue());
                    content.put("Barcode", additionalInfo.getBarcode());
                    content.put("LanguageCode", additionalInfo.getLink());
                    content.put("MediaFile", additionalInfo.getMessage());
                    content.put("Title", additionalInfo.getTitle());
                    content.put("Text", additionalInfo.getText());

                    db.insertOrThrow("mediainfo_data", null, content);
                }

                // Available and activated promotions share one column layout and differ only in
                // the target table.
                for (com.sytevel.selfscan.models.Promotion promotion : item.getAvailablePromotions()) {
                    ContentValues content = new ContentValues();
                    content.put("SessionId", session.getSessionKey());
                    content.put("GUID", item.getCategory());
                    content.put("Id", promotion.getId());
                    content.put("ShortDescription", promotion.getCode());
                    content.put("LongDescription", promotion.getDescription());
                    db.insertOrThrow("available_promotions_data", null, content);
                }

                for (com.sytevel.selfscan.models.Promotion promotion : item.getActivatedPromotions()) {
                    ContentValues content = new ContentValues();
                    content.put("SessionId", session.getSessionKey());
                    content.put("GUID", item.getCategory());
                    content.put("Id", promotion.getId());
                    content.put("ShortDescription", promotion.getCode());
                    content.put("LongDescription", promotion.getDescription());
                    db.insertOrThrow("activated_promotions_data", null, content);
                }

                // Additional items reuse the shopping_data column mapping, so each one must also
                // be an OrderItem at runtime.
                for (ScannedItem additionalItem : item.getAdditionalItems()) {
                    db.insertOrThrow("shopping_additional_item_data", null, toContentValues(additionalItem, session));
                    insertAttributes(db, session.getSessionKey(), additionalItem.getTransactionId(), additionalItem.getAttributes());
                }

                insertAttributes(db, session.getSessionKey(), item.getTransactionId(), item.getAttributes());
            }

            // Reached only when every delete and insert succeeded. Any SQLiteException above skips
            // this line, and endTransaction then rolls back all changes, including the initial
            // session wipe.
            db.setTransactionSuccessful();
        } catch (SQLiteException e) {
            throw new SelfscanFault("Failed to update shopping item. MDCError: " + e.getMessage(), SelfscanErrorCode.SELFSCAN_OFFLINE_DB_ERROR);
        } finally {
            db.endTransaction();
        }
    }

    /**
     * A status above zero updates the row. Zero or less deletes it. Both the update and the delete
     * are limited to the current session.
     */
    public static void updateItems(ArrayList<OrderItem> item, Session session) throws SelfscanFault {
        SQLiteDatabase db = DatabaseManager.getInstance().getDatabase();

        db.beginTransaction();

        try {
            for (OrderItem scanItem : item) {
                // For example, a status of 2 rewrites the row with Quantity set to 2 through
                // toContentValues, while 0 or -1 removes the row. Only shopping_data is touched;
                // child and attribute rows stay. An item with no stored row is neither inserted
                // nor reported.
                if (scanItem.getStatus() > 0) {
                    ContentValues values = toContentValues(scanItem, session);
                    // GUID is also written by toContentValues from getCategory, so the key used to
                    // find the row stays unchanged.
                    db.update("shopping_data", values, "GUID = ? AND SessionId = ?", new String[]{scanItem.getCategory() + "", session.getSessionKey() + ""});
                } else {
                    db.delete("shopping_data", "GUID = ? AND SessionId = ?", new String[]{scanItem.getCategory() + "", session.getSessionKey() + ""});
                }
            }

            db.setTransactionSuccessful();
        } catch (SQLiteException e) {
            throw new SelfscanFault("Failed to update shopping item. MDCError: " + e.getMessage(), SelfscanErrorCode.SELFSCAN_OFFLINE_DB_ERROR);
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Loads the session's items and fills each one the same way loadItem does. When visibleOnly is
     * true, only rows whose IsVisible is 1 are loaded; ContentValues stores booleans as 1 or 0, so
     * this matches items saved as visible. Each item costs five more queries, plus one per
     * additional item. Nothing is marked successful, so the read-only transaction is rolled back
     * at the end.
     */
    public static ArrayList<ScannedItem> queryItems(Session session, boolean visibleOnly) throws SelfscanFault {
        ArrayList<ScannedItem> items;
        SQLiteDatabase db = DatabaseManager.getInstance().getDatabase();

        db.beginTransaction();

        Cursor cursor = null;
        try {
            cursor = visibleOnly ? db.query("shopping_data", null, "SessionId = ? AND IsVisible = 1", new String[]{session.getSessionKey()}, null, null, null) : db.query("shopping_data", null, "SessionId = ?", new String[]{session.getSessionKey()}, null, null, null);
            ArrayList<OrderItem> orderItems = OrderItem.fromCursor(cursor, session);
            cursor.close();

            for (ScannedItem scannedItem : orderItems) {
                // The cast gives access to the OrderItem setters. It cannot fail, because the list
                // holds only OrderItem.
                OrderItem item = (OrderItem) scannedItem;

                cursor = db.query("mediainfo_data", null, "SessionId = ? AND GUID = ?", new String[]{session.getSessionKey(), item.getCategory() + ""}, null, null, null);
                item.setAdditionalInformation(Information.fromCursor(cursor, session.getSessionKey()));
                cursor.close();
                cursor = db.query("activated_promotions_data", null, "SessionId = ? AND GUID = ?", new String[]{session.getSessionKey(), item.getCategory() + ""}, null, null, null);
                item.setActivatedPromotions(Promotion.fromCursor(cursor));
                cursor.close();

                cursor = db.query("available_promotions_data", null, "SessionId = ? AND GUID = ?", new String[]{session.getSessionKey(), item.getCategory() + ""}, null, null, null);
                item.setAvailablePromotions(Notice.fromCursor(cursor));
                cursor.close();

                item.setAttributes(loadAttributes(db, session.getSessionKey(), item.getTransactionId()));

                cursor = db.query("shopping_additional_item_data", null, "SessionId = ? AND GUID = ?", new String[]{session.getSessionKey(), item.getCategory()}, null, null, null);
                item.setAdditionalItems(OrderItem.fromCursor(cursor, session));
                cursor.close();

                for (ScannedItem additionalItem : item.getAdditionalItems()) {
                    additionalItem.setAttributes(loadAttributes(db, session.getSessionKey(), additionalItem.getTransactionId()));
                }
            }

            // The items are copied into a list typed as ScannedItem, because an
            // ArrayList<OrderItem> cannot be returned as an ArrayList<ScannedItem>.
            items = new ArrayList<>(orderItems);
        } catch (Exception e) {
            if (!(e instanceof SQLiteException))
                MdcLogger.logException("An unexpected exception occurred, this is probably a developer mistake!", e);

            e.printStackTrace();
            throw new SelfscanFault("Failed to get items!", e, SelfscanErrorCode.SELFSCAN_OFFLINE_DB_ERROR);
        } finally {
            db.endTransaction();

            // Closes a cursor left open by a failure part way through the loop.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return items;
    }
}

/*
 * Creates and migrates the SQLite schema for the offline store of sessions, scanned items, totals,
 * shopping lists, logs, parameters, item messages, attributes and promotions. SQLiteOpenHelper
 * calls onCreate for a new file and onUpgrade when the stored version is lower than the requested
 * one. onUpgrade applies one upgradeFromVersionN step per version in ascending order and then
 * reruns onCreate. Every table statement uses CREATE TABLE IF NOT EXISTS, so rerunning onCreate
 * adds only the missing tables and leaves existing ones and their rows alone. The static
 * clearTable empties a table and turns SQLite errors into SelfscanFault.
 */
package com.sytevel.selfscan.offlinedb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.sytevel.selfscan.helpers.error.SelfscanErrorCode;
import com.sytevel.selfscan.helpers.error.SelfscanFault;
import com.sytevel.selfscan.helpers.logger.LogLevel;
import com.sytevel.selfscan.helpers.logger.MdcLogger;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Passes a null cursor factory, so SQLite uses its default cursors. The version is the target
     * schema version that decides whether onCreate or onUpgrade runs. The constructor is
     * package-private, so only offlinedb code such as DatabaseManager, which passes 16, can
     * construct it.
     */
    DatabaseHelper(Context context, String databaseName, int databaseVersion) {
        super(context, databaseName, null, databaseVersion);
    }

    /**
     * Runs on a fresh file and again at the end of every upgrade. Each create method holds the
     * newest column layout, so a new install gets the full schema without any upgrade step.
     * SQLiteOpenHelper runs this inside a transaction, so a failing statement leaves no half-built
     * schema and the version is not recorded.
     */
    @Override
    public void onCreate(SQLiteDatabase database) {
        // These two item tables already include DeviceId and AttributeGUID, which steps 12 to 14
        // add with ALTER TABLE on older files.
        this.createShoppingTable(database);
        this.createShoppingAdditionalItemTable(database);
        this.createMediaInfoTable(database);
        this.createSessionTable(database);
        this.createTotalsTable(database);
        this.createShoppingListTable(database);
        this.createShoppingListItemTable(database);
        this.createLoggingTable(database);
        this.createParameterDataTable(database);
        this.createItemMessageTable(database);
        this.createAttributeTable(database);
        this.createActivatedPromotions(database);
        this.createAvailablePromotions(database);
    }

    /**
     * Walks each version from oldVersion up to newVersion minus one and applies the step that
     * moves it to the next. A file at version 9 opened with version 16 runs the steps for 9
     * through 15 in that order, then onCreate. A version with no case, such as anything below 4,
     * passes without change. The order matters because later steps alter tables that earlier steps
     * create; step 13 adds a column to the table built by step 11.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        for (int versionCounter = oldVersion; versionCounter < newVersion; versionCounter++) {
            switch (versionCounter) {
                case 4:
                    this.upgradeFromVersion4(database);
                    break;
                case 5:
                    this.upgradeFromVersion5(database);
                    break;
                case 6:
                    this.upgradeFromVersion6(database);
                    break;
                case 7:
                    this.upgradeFromVersion7(database);
                    break;
                case 8:
                    this.upgradeFromVersion8(database);
                    break;
                case 9:
                    this.upgradeFromVersion9(database);
                    break;
                case 10:
                    this.upgradeFromVersion10(database);
                    break;
                case 11:
                    this.upgradeFromVersion11(database);
                    break;
                case 12:
                    this.upgradeFromVersion12(database);
                    break;
                case 13:
                    this.upgradeFromVersion13(database);
                    break;
                case 14:
                    this.upgradeFromVersion14(database);
                    break;
                case 15:
                    this.upgradeFromVersion15(database);
                    break;
            }
        }
        // Creates any table the steps did not. IF NOT EXISTS leaves the tables already present
        // untouched, including those the steps just built in an older layout.
        this.onCreate(database);
    }

    /**
     * SQLite's ALTER TABLE ADD COLUMN accepts NOT NULL only with a non-null default, so every
     * added column here carries a DEFAULT. Existing rows read that default, so every stored item
     * becomes visible with IsVisible 1.
     */
    private void upgradeFromVersion4(SQLiteDatabase database) {
        MdcLogger.logSelfScan("Updating Data Model. Version 4 => 5",
                LogLevel.MDCLOGGERLEVELDEBUG);
        database.execSQL("ALTER TABLE shopping_data ADD COLUMN IsVisible INTEGER DEFAULT 1 NOT NULL");
    }

    /**
     * Existing sessions get ActiveShoppingList -1, the same default that createSessionTable
     * declares.
     */
    private void upgradeFromVersion5(SQLiteDatabase database) {
        MdcLogger.logSelfScan("Updating Data Model. Version 5 => 6",
                LogLevel.MDCLOGGERLEVELDEBUG);
        database.execSQL("ALTER TABLE session_data ADD COLUMN ActiveShoppingList INTEGER DEFAULT -1 NOT NULL");
    }

    /**
     * Creates parameter_data for files from before version 7. On a file that already has the
     * table, the IF NOT EXISTS statement does nothing.
     */
    private void upgradeFromVersion6(SQLiteDatabase database) {
        MdcLogger.logSelfScan("Updating Data Model. Version 6 => 7",
                LogLevel.MDCLOGGERLEVELDEBUG);
        this.createParameterDataTableV2(database);
    }

    /**
     * Adds Deposit to both items and totals. totals_data stores it as TEXT like its other amounts,
     * so existing totals rows read the string '0'.
     */
    private void upgradeFromVersion7(SQLiteDatabase database) {
        MdcLogger.logSelfScan("Updating Data Model. Version 7 => 8",
                LogLevel.MDCLOGGERLEVELDEBUG);
        database.execSQL("ALTER TABLE shopping_data ADD COLUMN Deposit INTEGER DEFAULT 0 NOT NULL");
        database.execSQL("ALTER TABLE totals_data ADD COLUMN Deposit TEXT DEFAULT '0' NOT NULL");
    }

    /**
     * Creates itemmessage_data with the same layout that createItemMessageTable uses for new
     * installs.
     */
    private void upgradeFromVersion8(SQLiteDatabase database) {
        MdcLogger.logSelfScan("Updating Data Model. Version 8 => 9",
                LogLevel.MDCLOGGERLEVELDEBUG);
        this.createItemMessageTableV2(database);
    }

    /**
     * Existing items get AllowRemove 1 and an empty Department string.
     */
    private void upgradeFromVersion9(SQLiteDatabase database) {
        MdcLogger.logSelfScan("Updating Data Model. Version 9 => 10",
                LogLevel.MDCLOGGERLEVELDEBUG);
        database.execSQL("ALTER TABLE shopping_data ADD COLUMN AllowRemove INTEGER DEFAULT 1 NOT NULL");
        database.execSQL("ALTER TABLE shopping_data ADD COLUMN Department TEXT DEFAULT '' NOT NULL");
    }

    /**
     * Existing sessions get an empty ServerVersion.
     */
    private void upgradeFromVersion10(SQLiteDatabase database) {
        MdcLogger.logSelfScan("Updating Data Model. Version 10 => 11",
                LogLevel.MDCLOGGERLEVELDEBUG);
        database.execSQL("ALTER TABLE session_data ADD COLUMN ServerVersion TEXT DEFAULT '' NOT NULL");
    }

    /**
     * Creates shopping_additional_item_data in the older layout without DeviceId and
     * AttributeGUID, because steps 13 and 14 add those two columns with ALTER TABLE. Creating the
     * full layout here would make those later statements fail on a duplicate column.
     */
    private void upgradeFromVersion11(SQLiteDatabase database) {
        MdcLogger.logSelfScan("Updating Data Model. Version 11 => 12",
                LogLevel.MDCLOGGERLEVELDEBUG);
        createShoppingAdditionalItemTableLegacy(database);
    }

    /**
     * Adds DeviceId to sessions and items, and existing rows get an empty string.
     */
    private void upgradeFromVersion12(SQLiteDatabase database) {
        MdcLogger.logSelfScan("Updating Data Model. Version 12 => 13",
                LogLevel.MDCLOGGERLEVELDEBUG);
        database.execSQL("ALTER TABLE session_data ADD COLUMN DeviceId TEXT DEFAULT '' NOT NULL");
        database.execSQL("ALTER TABLE shopping_data ADD COLUMN DeviceId TEXT DEFAULT '' NOT NULL");
    }

    /**
     * Relies on step 11 having created this table in the legacy layout that lacks the column.
     */
    private void upgradeFromVersion13(SQLiteDatabase database) {
        MdcLogger.logSelfScan("Updating Data Model. Version 13 => 14",
                LogLevel.MDCLOGGERLEVELDEBUG);
        database.execSQL("ALTER TABLE shopping_additional_item_data ADD COLUMN DeviceId TEXT DEFAULT '' NOT NULL");
    }

    /**
     * Creates attribute_data, then gives both item tables an AttributeGUID column that defaults to
     * an empty string for existing rows.
     */
    private void upgradeFromVersion14(SQLiteDatabase database) {
        MdcLogger.logSelfScan("Updating Data Model. Version 14 => 15",
                LogLevel.MDCLOGGERLEVELDEBUG);
        this.createAttributeTableLegacy(database);
        database.execSQL("ALTER TABLE shopping_additional_item_data ADD COLUMN AttributeGUID TEXT DEFAULT '' NOT NULL");
        database.execSQL("ALTER TABLE shopping_data ADD COLUMN AttributeGUID TEXT DEFAULT '' NOT NULL");
    }

    /**
     * Adds the two promotion tables, reaching version 16, the version that DatabaseManager
     * requests.
     */
    private void upgradeFromVersion15(SQLiteDatabase database) {
        MdcLogger.logSelfScan("Updating Data Model. Version 15 => 16",
                LogLevel.MDCLOGGERLEVELDEBUG);
        this.createActivatedPromotionsTable(database);
        this.createAvailablePromotionsTable(database);
    }



    /**
     * Holds the scanned items of a session, one row per GUID since GUID is the primary key. No
     * column has a default, so every insert must supply all of them. Prices, discount, deposit and
     * points are declared INTEGER.
     */
    private void createShoppingTable(SQLiteDatabase database) {
        String shoppingTable = "CREATE TABLE IF NOT EXISTS shopping_data (";
        shoppingTable += "GUID TEXT PRIMARY KEY,";
        shoppingTable += "LinkedGUID TEXT NOT NULL,";
        shoppingTable += "SessionId TEXT NOT NULL,";
        shoppingTable += "Quantity INTEGER NOT NULL,";
        shoppingTable += "Barcode TEXT NOT NULL,";
        shoppingTable += "Description TEXT NOT NULL,";
        shoppingTable += "Department INTEGER NOT NULL,";
        shoppingTable += "AllowMultiply INTEGER NOT NULL,";
        shoppingTable += "AllowRemove INTEGER NOT NULL,";
        shoppingTable += "IsVisible TEXT NOT NULL,";
        shoppingTable += "UnitPrice INTEGER NOT NULL,";
        shoppingTable += "Discount INTEGER NOT NULL,";
        shoppingTable += "Deposit INTEGER NOT NULL,";
        shoppingTable += "Price INTEGER NOT NULL,";
        shoppingTable += "Points INTEGER NOT NULL,";
        shoppingTable += "DeviceId TEXT NOT NULL,";
        shoppingTable += "AttributeGUID TEXT NOT NULL)";
        database.execSQL(shoppingTable);
    }

    /**
     * Has the same columns as shopping_data, but GUID has no declared type and no primary key.
     * SQLite therefore applies no type affinity to it, and several rows may share one GUID.
     */
    private void createShoppingAdditionalItemTable(SQLiteDatabase database) {
        String shoppingTable = "CREATE TABLE IF NOT EXISTS shopping_additional_item_data (";
        shoppingTable += "SessionId TEXT NOT NULL,";
        shoppingTable += "GUID NOT NULL,";
        shoppingTable += "LinkedGUID TEXT NOT NULL,";
        shoppingTable += "Quantity INTEGER NOT NULL,";
        shoppingTable += "Barcode TEXT NOT NULL,";
        shoppingTable += "Description TEXT NOT NULL,";
        shoppingTable += "Department INTEGER NOT NULL,";
        shoppingTable += "AllowMultiply INTEGER NOT NULL,";
        shoppingTable += "AllowRemove INTEGER NOT NULL,";
        shoppingTable += "IsVisible TEXT NOT NULL,";
        shoppingTable += "UnitPrice INTEGER NOT NULL,";
        shoppingTable += "Discount INTEGER NOT NULL,";
        shoppingTable += "Deposit INTEGER NOT NULL,";
        shoppingTable += "Price INTEGER NOT NULL,";
        shoppingTable += "Points INTEGER NOT NULL,";
        shoppingTable += "DeviceId TEXT NOT NULL,";
        shoppingTable += "AttributeGUID TEXT NOT NULL)";
        database.execSQL(shoppingTable);
    }

    /**
     * Used only by upgrade step 11. It stops at Points so that steps 13 and 14 can add DeviceId
     * and AttributeGUID.
     */
    private void createShoppingAdditionalItemTableLegacy(SQLiteDatabase database) {
        String shoppingTable = "CREATE TABLE IF NOT EXISTS shopping_additional_item_data (";
        shoppingTable += "SessionId TEXT NOT NULL,";
        shoppingTable += "GUID NOT NULL,";
        shoppingTable += "LinkedGUID TEXT NOT NULL,";
        shoppingTable += "Quantity INTEGER NOT NULL,";
        shoppingTable += "Barcode TEXT NOT NULL,";
        shoppingTable += "Description TEXT NOT NULL,";
        shoppingTable += "Department INTEGER NOT NULL,";
        shoppingTable += "AllowMultiply INTEGER NOT NULL,";
        shoppingTable += "AllowRemove INTEGER NOT NULL,";
        shoppingTable += "IsVisible TEXT NOT NULL,";
        shoppingTable += "UnitPrice INTEGER NOT NULL,";
        shoppingTable += "Discount INTEGER NOT NULL,";
        shoppingTable += "Deposit INTEGER NOT NULL,";
        shoppingTable += "Price INTEGER NOT NULL,";
        shoppingTable += "Points INTEGER NOT NULL)";
        database.execSQL(shoppingTable);
    }

    /**
     * Declares no key or unique column, so duplicate media rows are accepted.
     */
    private void createMediaInfoTable(SQLiteDatabase database) {
        String mediainfoTable = "CREATE TABLE IF NOT EXISTS mediainfo_data (";
        mediainfoTable += "SessionId TEXT NOT NULL,";
        mediainfoTable += "GUID INTEGER NOT NULL,";
        mediainfoTable += "InfoId INTEGER NOT NULL,";
        mediainfoTable += "InformationType INTEGER NOT NULL,";
        mediainfoTable += "Barcode TEXT NOT NULL,";
        mediainfoTable += "LanguageCode TEXT NOT NULL,";
        mediainfoTable += "MediaFile TEXT NOT NULL,";
        mediainfoTable += "Title TEXT NOT NULL,";
        mediainfoTable += "Text TEXT NOT NULL)";
        database.execSQL(mediainfoTable);
    }

    /**
     * Keeps one row per SessionId. ActiveShoppingList is the only column with a default, -1, so an
     * insert may omit it but must give every other column.
     */
    private void createSessionTable(SQLiteDatabase database) {
        String sessionTable = "CREATE TABLE IF NOT EXISTS session_data (";
        sessionTable += "SessionId TEXT PRIMARY KEY,";
        sessionTable += "SoapUrl TEXT NOT NULL,";
        sessionTable += "DeviceId TEXT NOT NULL,";
        sessionTable += "ServerVersion TEXT NOT NULL,";
        sessionTable += "DatabaseUrl TEXT NOT NULL,";
        sessionTable += "DatabasePath TEXT NOT NULL,";
        sessionTable += "StoreLocation TEXT NOT NULL,";
        sessionTable += "Language TEXT NOT NULL,";
        sessionTable += "IsSynchronized INTEGER NOT NULL,";
        sessionTable += "IsFinished INTEGER NOT NULL,";
        sessionTable += "CouponsAvailable INTEGER NOT NULL,";
        sessionTable += "ShoppingListsAvailable INTEGER NOT NULL,";
        sessionTable += "ActiveShoppingList INTEGER DEFAULT -1 NOT NULL)";
        database.execSQL(sessionTable);
    }

    /**
     * Keeps per-session totals keyed by SessionId. Every amount is declared TEXT, unlike the
     * INTEGER amounts on item rows, so values come back as strings.
     */
    private void createTotalsTable(SQLiteDatabase database) {
        String totalsTable = "CREATE TABLE IF NOT EXISTS totals_data (";
        totalsTable += "SessionId TEXT PRIMARY KEY,";
        totalsTable += "Discount TEXT NOT NULL,";
        totalsTable += "Deposit TEXT NOT NULL,";
        totalsTable += "ItemCount TEXT NOT NULL,";
        totalsTable += "Points TEXT NOT NULL,";
        totalsTable += "Subtotal TEXT NOT NULL)";
        database.execSQL(totalsTable);
    }

    /**
     * Declares no key, so the same ListId may appear in more than one row.
     */
    private void createShoppingListTable(SQLiteDatabase database) {
        String shoppingListTable = "CREATE TABLE IF NOT EXISTS shoppinglist_data (";
        shoppingListTable += "ListId TEXT NOT NULL,";
        shoppingListTable += "DeleteList INTEGER NOT NULL,";
        shoppingListTable += "Name TEXT NOT NULL)";
        database.execSQL(shoppingListTable);
    }

    /**
     * Every column is NOT NULL without a default, so each insert must set all seven.
     */
    private void createShoppingListItemTable(SQLiteDatabase database) {
        String shoppingListItemTable = "CREATE TABLE IF NOT EXISTS shoppinglistitem_data (";
        shoppingListItemTable += "ListId INTEGER NOT NULL,";
        shoppingListItemTable += "ItemId INTEGER NOT NULL,";
        shoppingListItemTable += "Barcode TEXT NOT NULL,";
        shoppingListItemTable += "ItemDescription TEXT NOT NULL,";
        shoppingListItemTable += "RequestedQuantity INTEGER NOT NULL,";
        shoppingListItemTable += "ScannedQuantity INTEGER NOT NULL,";
        shoppingListItemTable += "isManuallyFullfilled INTEGER NOT NULL)";
        database.execSQL(shoppingListItemTable);
    }

    /**
     * AUTOINCREMENT makes SQLite issue ever-increasing RecordIds that are never reused, even after
     * rows are deleted, so ids follow insertion order.
     */
    private void createLoggingTable(SQLiteDatabase database) {
        String loggingTable = "CREATE TABLE IF NOT EXISTS logging_data (";
        loggingTable += "RecordId INTEGER PRIMARY KEY AUTOINCREMENT,";
        loggingTable += "SessionId TEXT NOT NULL,";
        loggingTable += "TimeStamp TEXT NOT NULL,";
        loggingTable += "LogMessage TEXT NOT NULL,";
        loggingTable += "Status INTEGER NOT NULL)";
        database.execSQL(loggingTable);
    }

    /**
     * The composite primary key allows one value per parameter name within a session.
     * ParameterValue is the only nullable column, so a parameter may exist with no value.
     */
    private void createParameterDataTable(SQLiteDatabase database) {
        String parameterDataTable = "CREATE TABLE IF NOT EXISTS parameter_data (";
        parameterDataTable += "SessionId TEXT NOT NULL,";
        parameterDataTable += "ParameterName TEXT NOT NULL,";
        parameterDataTable += "ParameterValue TEXT, ";
        parameterDataTable += " PRIMARY KEY (SessionId, ParameterName))";
        database.execSQL(parameterDataTable);
    }

    /**
     * Identical to createParameterDataTable, but step 6 calls this one, so changing
     * createParameterDataTable alone does not change what step 6 builds.
     */
    private void createParameterDataTableV2(SQLiteDatabase database) {
        String parameterDataTable = "CREATE TABLE IF NOT EXISTS parameter_data (";
        parameterDataTable += "SessionId TEXT NOT NULL,";
        parameterDataTable += "ParameterName TEXT NOT NULL,";
        parameterDataTable += "ParameterValue TEXT, ";
        parameterDataTable += " PRIMARY KEY (SessionId, ParameterName))";
        database.execSQL(parameterDataTable);
    }


    /**
     * Declares no key, so duplicate message numbers within a session are accepted.
     */
    private void createItemMessageTable(SQLiteDatabase database) {
        String messageDataTable = "CREATE TABLE IF NOT EXISTS itemmessage_data (";
        messageDataTable += "SessionId TEXT NOT NULL,";
        messageDataTable += "MessageNumber INTEGER NOT NULL,";
        messageDataTable += "MessageText TEXT NOT NULL)";
        database.execSQL(messageDataTable);
    }

    /**
     * Identical to createItemMessageTable, but step 8 calls this one, so the two can be changed
     * independently.
     */
    private void createItemMessageTableV2(SQLiteDatabase database) {
        String messageDataTable = "CREATE TABLE IF NOT EXISTS itemmessage_data (";
        messageDataTable += "SessionId TEXT NOT NULL,";
        messageDataTable += "MessageNumber INTEGER NOT NULL,";
        messageDataTable += "MessageText TEXT NOT NULL)";
        database.execSQL(messageDataTable);
    }

    /**
     * Stores name-value pairs grouped by AttributeGUID, the same column name the item tables gain
     * in step 14. AttributeValue may be NULL.
     */
    private void createAttributeTable(SQLiteDatabase database) {
        String attrDataTable = "CREATE TABLE IF NOT EXISTS attribute_data (";
        attrDataTable += "SessionId TEXT NOT NULL,";
        attrDataTable += "AttributeGUID TEXT NOT NULL,";
        attrDataTable += "AttributeName TEXT NOT NULL,";
        attrDataTable += "AttributeValue TEXT)";
        database.execSQL(attrDataTable);
    }

    /**
     * Identical to createAttributeTable, but step 14 calls this one.
     */
    private void createAttributeTableLegacy(SQLiteDatabase database) {
        String attrDataTable = "CREATE TABLE IF NOT EXISTS attribute_data (";
        attrDataTable += "SessionId TEXT NOT NULL,";
        attrDataTable += "AttributeGUID TEXT NOT NULL,";
        attrDataTable += "AttributeName TEXT NOT NULL,";
        attrDataTable += "AttributeValue TEXT)";
        database.execSQL(attrDataTable);
    }

    /**
     * Delegates to the table method that step 15 also calls, so new installs and upgraded files
     * get the same available_promotions_data layout.
     */
    private void createAvailablePromotions(SQLiteDatabase database) {
        this.createAvailablePromotionsTable(database);
    }

    /**
     * The descriptions are declared INTEGER, and SQLite's INTEGER affinity still stores text that
     * does not look like a number as text.
     */
    private void createAvailablePromotionsTable(SQLiteDatabase database) {
        String availablePromotionDataTable = "CREATE TABLE IF NOT EXISTS available_promotions_data (";
        availablePromotionDataTable += "SessionId TEXT NOT NULL,";
        availablePromotionDataTable += "GUID INTEGER NOT NULL,";
        availablePromotionDataTable += "Id INTEGER NOT NULL,";
        availablePromotionDataTable += "ShortDescription INTEGER NOT NULL,";
        availablePromotionDataTable += "LongDescription INTEGER NOT NULL)";
        database.execSQL(availablePromotionDataTable);
    }

    /**
     * Delegates the same way as createAvailablePromotions, for activated_promotions_data, whose
     * columns match the available table.
     */
    private void createActivatedPromotions(SQLiteDatabase database) {
        this.createActivatedPromotionsTable(database);
    }

    private void createActivatedPromotionsTable(SQLiteDatabase database) {
        String availablePromotionDataTable = "CREATE TABLE IF NOT EXISTS activated_promotions_data (";
        availablePromotionDataTable += "SessionId TEXT NOT NULL,";
        availablePromotionDataTable += "GUID INTEGER NOT NULL,";
        availablePromotionDataTable += "Id INTEGER NOT NULL,";
        availablePromotionDataTable += "ShortDescription INTEGER NOT NULL,";
        availablePromotionDataTable += "LongDescription INTEGER NOT NULL)";
        database.execSQL(availablePromotionDataTable);
    }

    /**
     * Deletes every row of the named table, since a null where clause matches all rows, and keeps
     * the table itself. The count of deleted rows is discarded. An SQLiteException, for example
     * for an unknown table, is rethrown as SelfscanFault with SELFSCAN_OFFLINE_DB_ERROR and the
     * table name in its message.
     */
    public static void clearTable(SQLiteDatabase database, String tableName) throws SelfscanFault {
        try {
            database.delete(tableName, null, null);
        } catch (SQLiteException databaseException) {
            throw new SelfscanFault(
                    "Failed to clear table '" + tableName + "', MDCError: "
                            + databaseException.getMessage(),
                    SelfscanErrorCode.SELFSCAN_OFFLINE_DB_ERROR);
        }
    }
}

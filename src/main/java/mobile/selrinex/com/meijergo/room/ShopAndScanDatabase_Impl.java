/*
 * Defines the on-device SQLite schema of eight tables for Room, opens and validates it, and hands
 * out eight lazily built data-access objects bound to this database. createOpenHelper wraps a
 * RoomOpenHelper delegate whose callbacks create, drop, open, pre-migrate and validate the schema
 * at version 5, and the resulting helper is what the RoomDatabase base class uses for every
 * connection. createInvalidationTracker registers the same eight table names so observers hear
 * about writes to them. clearAllTables empties every table in one transaction and then compacts
 * the file. The DAO accessors share this database object as their lock and cache each
 * implementation in a volatile field.
 */
package mobile.selrinex.com.meijergo.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ShopAndScanDatabase_Impl extends ShopAndScanDatabase {
  // Each of these eight cache fields starts null and is assigned at most once, inside its accessor
  // while holding the lock on this object; volatile lets a thread that reads it without the lock
  // see either null or a fully constructed DAO, never a half-built one.
  private volatile ItemQuantityDetailsRequestDao _itemQuantityDetailsRequestDao;

  private volatile OrderCancelledRequestDao _orderCancelledRequestDao;

  private volatile SpecialItemCodesRequestDao _specialItemCodesRequestDao;

  private volatile StartTripRequestDao _startTripRequestDao;

  private volatile TransferToSSCORequestDao _transferToSSCORequestDao;

  private volatile CouponDao _couponDao;

  private volatile ShopAndScanCartTotalDao _shopAndScanCartTotalDao;

  private volatile ShopAndScanCartItemDao _shopAndScanCartItemDao;

  // Builds the helper in two steps: the schema delegate is wrapped in a RoomOpenHelper callback,
  // then the factory from the configuration creates a helper that uses that callback. Creating,
  // upgrading and opening the file all go through the callback's methods defined below.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 5 is the schema version; when the file on disk has a lower version, RoomOpenHelper looks
    // for registered migrations to reach 5. The two strings passed after this delegate are the
    // identity hashes it compares with the value stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      // Runs on a new, empty file, and again after dropAllTables when the helper falls back to a
      // destructive migration. IF NOT EXISTS lets a statement run over a table that already exists
      // without error. Every column here must match the TableInfo entries in onValidateSchema in
      // name, type, NOT NULL and primary-key position, or validation reports a mismatch.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The five tables from itemQuantity through transferToSSCO share sessionID, storeNumber,
        // apiVersion, recordType, type and dateTime, and each keys on an AUTOINCREMENT id. Because
        // the DELETE statements in clearAllTables leave SQLite's sequence counters in place, ids
        // keep rising after a clear instead of starting again at 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `itemQuantity` (`sessionID` TEXT NOT NULL, `storeNumber` INTEGER NOT NULL, `upc` TEXT NOT NULL, `itemDescription` TEXT NOT NULL, `quantityAdjustment` INTEGER NOT NULL, `messageNumber` INTEGER NOT NULL, `itemPrice` REAL NOT NULL, `apiVersion` INTEGER NOT NULL, `recordType` INTEGER NOT NULL, `type` TEXT NOT NULL, `dateTime` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `orderCancelled` (`sessionID` TEXT NOT NULL, `storeNumber` INTEGER NOT NULL, `apiVersion` INTEGER NOT NULL, `recordType` INTEGER NOT NULL, `type` TEXT NOT NULL, `dateTime` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `specialItemCodes` (`sessionID` TEXT NOT NULL, `storeNumber` INTEGER NOT NULL, `upc` TEXT NOT NULL, `messageNumber` INTEGER NOT NULL, `itemPrice` REAL NOT NULL, `itemDescription` TEXT NOT NULL, `apiVersion` INTEGER NOT NULL, `recordType` INTEGER NOT NULL, `type` TEXT NOT NULL, `dateTime` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `startTrip` (`sessionID` TEXT NOT NULL, `digitalID` TEXT NOT NULL, `storeNumber` INTEGER NOT NULL, `platform` TEXT NOT NULL, `mPerksBarcode` TEXT NOT NULL, `previousTransferredLane` TEXT NOT NULL, `previousSessionID` TEXT NOT NULL, `apiVersion` INTEGER NOT NULL, `recordType` INTEGER NOT NULL, `type` TEXT NOT NULL, `dateTime` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `transferToSSCO` (`sessionID` TEXT NOT NULL, `storeNumber` INTEGER NOT NULL, `result` INTEGER NOT NULL, `SSCOQrCode` TEXT NOT NULL, `apiVersion` INTEGER NOT NULL, `recordType` INTEGER NOT NULL, `type` TEXT NOT NULL, `dateTime` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Keyed on the TEXT column shopAndScanCartItemID, so at most one coupon row can exist per
        // value of it; imageURL and largeImageURL are the only columns in this table that accept
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `coupon` (`isSuggested` INTEGER NOT NULL, `isClipped` INTEGER NOT NULL, `isSpecialOffer` INTEGER NOT NULL, `selrinexOfferId` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `imageURL` TEXT, `largeImageURL` TEXT, `redemptionStartDate` TEXT NOT NULL, `redemptionEndDate` TEXT NOT NULL, `shopAndScanCartItemID` TEXT NOT NULL, `addedTimeInMillis` INTEGER NOT NULL, PRIMARY KEY(`shopAndScanCartItemID`))");
        // The id is a plain INTEGER PRIMARY KEY without AUTOINCREMENT, so a second row with the
        // same id conflicts with the first, unlike the audit tables whose ids SQLite assigns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cartTotals` (`totalPrice` REAL NOT NULL, `totalSavings` REAL NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed on a TEXT id; four REAL columns (totalTeamDiscountsInDollars, tmdInDollars,
        // wasPrice, nowPrice) accept NULL and the rest are NOT NULL. Prices are stored as REAL,
        // that is, as floating-point values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cartItems` (`title` TEXT NOT NULL, `id` TEXT NOT NULL, `quantity` INTEGER NOT NULL, `canMultiply` INTEGER NOT NULL, `isTotalUnitPrice` INTEGER NOT NULL, `addedTimeInMillis` INTEGER NOT NULL, `barcode` TEXT NOT NULL, `symbology` TEXT NOT NULL, `totalPriceInDollars` REAL NOT NULL, `totalDepositInDollars` REAL NOT NULL, `totalSavingsInDollars` REAL NOT NULL, `totalTeamDiscountsInDollars` REAL, `unitPriceInDollars` REAL NOT NULL, `unitDepositInDollars` REAL NOT NULL, `tmdInDollars` REAL, `wasPrice` REAL, `nowPrice` REAL, PRIMARY KEY(`id`))");
        // room_master_table holds the identity hash that RoomOpenHelper reads on each open to
        // check that the file matches this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps the table at a single row: running this again
        // overwrites the stored hash rather than adding a second one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '53a15637a3c7830cbeaa106611dfa053')");
      }

      // RoomOpenHelper calls this when it cannot find migrations and destructive fallback is
      // allowed; all eight tables and their data are lost before createAllTables rebuilds them.
      // The callbacks are told only after every DROP has run, and the null check covers a database
      // built with no callbacks.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `itemQuantity`");
        _db.execSQL("DROP TABLE IF EXISTS `orderCancelled`");
        _db.execSQL("DROP TABLE IF EXISTS `specialItemCodes`");
        _db.execSQL("DROP TABLE IF EXISTS `startTrip`");
        _db.execSQL("DROP TABLE IF EXISTS `transferToSSCO`");
        _db.execSQL("DROP TABLE IF EXISTS `coupon`");
        _db.execSQL("DROP TABLE IF EXISTS `cartTotals`");
        _db.execSQL("DROP TABLE IF EXISTS `cartItems`");
        if (mCallbacks != null) {
          // The list size is read once before the loop, so the callbacks present at the start are
          // the ones notified.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file and passes the new database to each registered
      // callback in list order.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Order matters here: mDatabase is set and the invalidation tracker is set up on this
      // connection before any user callback runs, so a callback that queries or observes tables
      // during onOpen finds both ready.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step; DBUtil.dropFtsSyncTriggers removes Room's full-text sync
      // triggers from the file so migrations can alter the tables without those triggers firing.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Empty: with no full-text tables declared in this schema, there are no sync triggers to
      // rebuild after migrating.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the eight tables in a fixed order: for each, it builds the expected TableInfo,
      // reads the live description from the file with TableInfo.read, and compares the two with
      // equals. At the first mismatch it returns an invalid result, so later tables are not
      // checked or reported. RoomOpenHelper checks this result after migrations and fails the open
      // with the message when it is invalid.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity 12 equals the number of columns put below. Column arguments are name, type,
        // NOT NULL flag, primary-key position (0 means not in the key, 1 means first key column),
        // default value (null here means none) and where the definition came from; for example
        // "id" is INTEGER, NOT NULL, position 1.
        final HashMap<String, TableInfo.Column> _columnsItemQuantity = new HashMap<String, TableInfo.Column>(12);
        _columnsItemQuantity.put("sessionID", new TableInfo.Column("sessionID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemQuantity.put("storeNumber", new TableInfo.Column("storeNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemQuantity.put("upc", new TableInfo.Column("upc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemQuantity.put("itemDescription", new TableInfo.Column("itemDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemQuantity.put("quantityAdjustment", new TableInfo.Column("quantityAdjustment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemQuantity.put("messageNumber", new TableInfo.Column("messageNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemQuantity.put("itemPrice", new TableInfo.Column("itemPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemQuantity.put("apiVersion", new TableInfo.Column("apiVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemQuantity.put("recordType", new TableInfo.Column("recordType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemQuantity.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemQuantity.put("dateTime", new TableInfo.Column("dateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemQuantity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected; since TableInfo.equals also compares these
        // sets, an index added to the table on disk but not listed here makes validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysItemQuantity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItemQuantity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItemQuantity = new TableInfo("itemQuantity", _columnsItemQuantity, _foreignKeysItemQuantity, _indicesItemQuantity);
        // TableInfo.read describes the table as it actually exists in the file; a missing table
        // reads back with no columns and so fails the comparison below.
        final TableInfo _existingItemQuantity = TableInfo.read(_db, "itemQuantity");
        if (! _infoItemQuantity.equals(_existingItemQuantity)) {
          // The message names the table and the class mapped to it, then prints both descriptions
          // so the differing column or flag can be spotted.
          return new RoomOpenHelper.ValidationResult(false, "itemQuantity(mobile.selrinex.com.meijergo.service.datamodels.audit.ItemQuantityDetailsRequest).\n"
                  + " Expected:\n" + _infoItemQuantity + "\n"
                  + " Found:\n" + _existingItemQuantity);
        }
        // Seven columns: only the six shared audit columns plus the id.
        final HashMap<String, TableInfo.Column> _columnsOrderCancelled = new HashMap<String, TableInfo.Column>(7);
        _columnsOrderCancelled.put("sessionID", new TableInfo.Column("sessionID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCancelled.put("storeNumber", new TableInfo.Column("storeNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCancelled.put("apiVersion", new TableInfo.Column("apiVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCancelled.put("recordType", new TableInfo.Column("recordType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCancelled.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCancelled.put("dateTime", new TableInfo.Column("dateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCancelled.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderCancelled = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderCancelled = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderCancelled = new TableInfo("orderCancelled", _columnsOrderCancelled, _foreignKeysOrderCancelled, _indicesOrderCancelled);
        final TableInfo _existingOrderCancelled = TableInfo.read(_db, "orderCancelled");
        if (! _infoOrderCancelled.equals(_existingOrderCancelled)) {
          return new RoomOpenHelper.ValidationResult(false, "orderCancelled(mobile.selrinex.com.meijergo.service.datamodels.audit.OrderCancelledManuallyRequest).\n"
                  + " Expected:\n" + _infoOrderCancelled + "\n"
                  + " Found:\n" + _existingOrderCancelled);
        }
        // Same columns as itemQuantity without quantityAdjustment; the columns are in a different
        // order in the CREATE statement, but the map is keyed by name, so column order does not
        // affect the comparison.
        final HashMap<String, TableInfo.Column> _columnsSpecialItemCodes = new HashMap<String, TableInfo.Column>(11);
        _columnsSpecialItemCodes.put("sessionID", new TableInfo.Column("sessionID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialItemCodes.put("storeNumber", new TableInfo.Column("storeNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialItemCodes.put("upc", new TableInfo.Column("upc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialItemCodes.put("messageNumber", new TableInfo.Column("messageNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialItemCodes.put("itemPrice", new TableInfo.Column("itemPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialItemCodes.put("itemDescription", new TableInfo.Column("itemDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialItemCodes.put("apiVersion", new TableInfo.Column("apiVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialItemCodes.put("recordType", new TableInfo.Column("recordType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialItemCodes.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialItemCodes.put("dateTime", new TableInfo.Column("dateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialItemCodes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpecialItemCodes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSpecialItemCodes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSpecialItemCodes = new TableInfo("specialItemCodes", _columnsSpecialItemCodes, _foreignKeysSpecialItemCodes, _indicesSpecialItemCodes);
        final TableInfo _existingSpecialItemCodes = TableInfo.read(_db, "specialItemCodes");
        if (! _infoSpecialItemCodes.equals(_existingSpecialItemCodes)) {
          return new RoomOpenHelper.ValidationResult(false, "specialItemCodes(mobile.selrinex.com.meijergo.service.datamodels.audit.SpecialItemHandlingCodesRequest).\n"
                  + " Expected:\n" + _infoSpecialItemCodes + "\n"
                  + " Found:\n" + _existingSpecialItemCodes);
        }
        // Every one of the twelve columns is NOT NULL, including previousTransferredLane and
        // previousSessionID, so each row needs a value for them.
        final HashMap<String, TableInfo.Column> _columnsStartTrip = new HashMap<String, TableInfo.Column>(12);
        _columnsStartTrip.put("sessionID", new TableInfo.Column("sessionID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStartTrip.put("digitalID", new TableInfo.Column("digitalID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStartTrip.put("storeNumber", new TableInfo.Column("storeNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStartTrip.put("platform", new TableInfo.Column("platform", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStartTrip.put("mPerksBarcode", new TableInfo.Column("mPerksBarcode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStartTrip.put("previousTransferredLane", new TableInfo.Column("previousTransferredLane", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStartTrip.put("previousSessionID", new TableInfo.Column("previousSessionID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStartTrip.put("apiVersion", new TableInfo.Column("apiVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStartTrip.put("recordType", new TableInfo.Column("recordType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStartTrip.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStartTrip.put("dateTime", new TableInfo.Column("dateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStartTrip.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStartTrip = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStartTrip = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStartTrip = new TableInfo("startTrip", _columnsStartTrip, _foreignKeysStartTrip, _indicesStartTrip);
        final TableInfo _existingStartTrip = TableInfo.read(_db, "startTrip");
        if (! _infoStartTrip.equals(_existingStartTrip)) {
          return new RoomOpenHelper.ValidationResult(false, "startTrip(mobile.selrinex.com.meijergo.service.datamodels.audit.StartTripAuditLoggingRequest).\n"
                  + " Expected:\n" + _infoStartTrip + "\n"
                  + " Found:\n" + _existingStartTrip);
        }
        // Nine columns; result is the only extra INTEGER beyond storeNumber, apiVersion,
        // recordType and id.
        final HashMap<String, TableInfo.Column> _columnsTransferToSSCO = new HashMap<String, TableInfo.Column>(9);
        _columnsTransferToSSCO.put("sessionID", new TableInfo.Column("sessionID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferToSSCO.put("storeNumber", new TableInfo.Column("storeNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferToSSCO.put("result", new TableInfo.Column("result", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferToSSCO.put("SSCOQrCode", new TableInfo.Column("SSCOQrCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferToSSCO.put("apiVersion", new TableInfo.Column("apiVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferToSSCO.put("recordType", new TableInfo.Column("recordType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferToSSCO.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferToSSCO.put("dateTime", new TableInfo.Column("dateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferToSSCO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransferToSSCO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransferToSSCO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransferToSSCO = new TableInfo("transferToSSCO", _columnsTransferToSSCO, _foreignKeysTransferToSSCO, _indicesTransferToSSCO);
        final TableInfo _existingTransferToSSCO = TableInfo.read(_db, "transferToSSCO");
        if (! _infoTransferToSSCO.equals(_existingTransferToSSCO)) {
          return new RoomOpenHelper.ValidationResult(false, "transferToSSCO(mobile.selrinex.com.meijergo.service.datamodels.audit.TransferToSSCORequest).\n"
                  + " Expected:\n" + _infoTransferToSSCO + "\n"
                  + " Found:\n" + _existingTransferToSSCO);
        }
        // shopAndScanCartItemID carries primary-key position 1 and imageURL and largeImageURL
        // carry a false NOT NULL flag; changing either in the CREATE statement without changing it
        // here makes validation fail.
        final HashMap<String, TableInfo.Column> _columnsCoupon = new HashMap<String, TableInfo.Column>(12);
        _columnsCoupon.put("isSuggested", new TableInfo.Column("isSuggested", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("isClipped", new TableInfo.Column("isClipped", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("isSpecialOffer", new TableInfo.Column("isSpecialOffer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("selrinexOfferId", new TableInfo.Column("selrinexOfferId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("imageURL", new TableInfo.Column("imageURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("largeImageURL", new TableInfo.Column("largeImageURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("redemptionStartDate", new TableInfo.Column("redemptionStartDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("redemptionEndDate", new TableInfo.Column("redemptionEndDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("shopAndScanCartItemID", new TableInfo.Column("shopAndScanCartItemID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("addedTimeInMillis", new TableInfo.Column("addedTimeInMillis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoupon = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoupon = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCoupon = new TableInfo("coupon", _columnsCoupon, _foreignKeysCoupon, _indicesCoupon);
        final TableInfo _existingCoupon = TableInfo.read(_db, "coupon");
        if (! _infoCoupon.equals(_existingCoupon)) {
          return new RoomOpenHelper.ValidationResult(false, "coupon(mobile.selrinex.com.meijergo.service.datamodels.Coupon).\n"
                  + " Expected:\n" + _infoCoupon + "\n"
                  + " Found:\n" + _existingCoupon);
        }
        // Three columns, with id as the sole key column at position 1.
        final HashMap<String, TableInfo.Column> _columnsCartTotals = new HashMap<String, TableInfo.Column>(3);
        _columnsCartTotals.put("totalPrice", new TableInfo.Column("totalPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartTotals.put("totalSavings", new TableInfo.Column("totalSavings", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartTotals.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCartTotals = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCartTotals = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCartTotals = new TableInfo("cartTotals", _columnsCartTotals, _foreignKeysCartTotals, _indicesCartTotals);
        final TableInfo _existingCartTotals = TableInfo.read(_db, "cartTotals");
        if (! _infoCartTotals.equals(_existingCartTotals)) {
          return new RoomOpenHelper.ValidationResult(false, "cartTotals(mobile.selrinex.com.meijergo.datamodels.ShopAndScanCartTotals).\n"
                  + " Expected:\n" + _infoCartTotals + "\n"
                  + " Found:\n" + _existingCartTotals);
        }
        // Seventeen columns with a TEXT key; the four nullable REAL columns have their NOT NULL
        // flag set to false here to match the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsCartItems = new HashMap<String, TableInfo.Column>(17);
        _columnsCartItems.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItems.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItems.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItems.put("canMultiply", new TableInfo.Column("canMultiply", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItems.put("isTotalUnitPrice", new TableInfo.Column("isTotalUnitPrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItems.put("addedTimeInMillis", new TableInfo.Column("addedTimeInMillis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItems.put("barcode", new TableInfo.Column("barcode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItems.put("symbology", new TableInfo.Column("symbology", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItems.put("totalPriceInDollars", new TableInfo.Column("totalPriceInDollars", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItems.put("totalDepositInDollars", new TableInfo.Column("totalDepositInDollars", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItems.put("totalSavingsInDollars", new TableInfo.Column("totalSavingsInDollars", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItems.put("totalTeamDiscountsInDollars", new TableInfo.Column("totalTeamDiscountsInDollars", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItems.put("unitPriceInDollars", new TableInfo.Column("unitPriceInDollars", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItems.put("unitDepositInDollars", new TableInfo.Column("unitDepositInDollars", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItems.put("tmdInDollars", new TableInfo.Column("tmdInDollars", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItems.put("wasPrice", new TableInfo.Column("wasPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItems.put("nowPrice", new TableInfo.Column("nowPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCartItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCartItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCartItems = new TableInfo("cartItems", _columnsCartItems, _foreignKeysCartItems, _indicesCartItems);
        final TableInfo _existingCartItems = TableInfo.read(_db, "cartItems");
        if (! _infoCartItems.equals(_existingCartItems)) {
          return new RoomOpenHelper.ValidationResult(false, "cartItems(mobile.selrinex.com.meijergo.datamodels.ShopAndScanCartItem).\n"
                  + " Expected:\n" + _infoCartItems + "\n"
                  + " Found:\n" + _existingCartItems);
        }
        // Reached only when all eight tables matched their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "53a15637a3c7830cbeaa106611dfa053", "25b5dc0086fcb428dde6325be2538735");
    // The configuration carries the context, the database name and the open callback; the helper
    // uses that callback for every create, upgrade and open, so the delegate above sees each of
    // those events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory is the one held in the configuration, so the concrete SQLite helper
    // implementation is chosen there, not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The names listed must match the tables created above; a write to a table missing from this
  // list would not reach observers. The shadow-table and view maps are empty because the schema
  // declares no full-text tables and no views.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "itemQuantity","orderCancelled","specialItemCodes","startTrip","transferToSSCO","coupon","cartTotals","cartItems");
  }

  // Deletes every row but keeps the tables, the schema version and the identity hash. All eight
  // DELETEs share one transaction, so a failure partway rolls every table back to its previous
  // contents.
  @Override
  public void clearAllTables() {
    // Room throws here when this runs on the main thread, unless main-thread queries were allowed
    // when the database was built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is started through the RoomDatabase methods rather than on _db directly,
      // so the invalidation tracker learns of the deletes when it ends.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `itemQuantity`");
      _db.execSQL("DELETE FROM `orderCancelled`");
      _db.execSQL("DELETE FROM `specialItemCodes`");
      _db.execSQL("DELETE FROM `startTrip`");
      _db.execSQL("DELETE FROM `transferToSSCO`");
      _db.execSQL("DELETE FROM `coupon`");
      _db.execSQL("DELETE FROM `cartTotals`");
      _db.execSQL("DELETE FROM `cartItems`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a DELETE throws, so the transaction never stays open; without
      // setTransactionSuccessful having run, this rolls back.
      super.endTransaction();
      // The cursor is closed at once because only the side effect is wanted: a full checkpoint
      // writes the write-ahead log back into the main file before VACUUM.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call sits within a
      // transaction the caller still holds open, and the file is then not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports needing;
  // RoomDatabase uses this map during setup to check that converter instances the DAOs require
  // were supplied when the database was built.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ItemQuantityDetailsRequestDao.class, ItemQuantityDetailsRequestDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderCancelledRequestDao.class, OrderCancelledRequestDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SpecialItemCodesRequestDao.class, SpecialItemCodesRequestDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StartTripRequestDao.class, StartTripRequestDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TransferToSSCORequestDao.class, TransferToSSCORequestDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CouponDao.class, CouponDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShopAndScanCartTotalDao.class, ShopAndScanCartTotalDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShopAndScanCartItemDao.class, ShopAndScanCartItemDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Double-checked lazy creation: once the field is set, calls return it without locking;
  // otherwise the lock is taken and the field checked again. The implementation receives this
  // database, so its queries run on this database's connections.
  @Override
  public ItemQuantityDetailsRequestDao itemQuantityDetailsRequestDao() {
    if (_itemQuantityDetailsRequestDao != null) {
      return _itemQuantityDetailsRequestDao;
    } else {
      // All eight accessors lock on this same object, so first calls to different DAOs from
      // different threads wait for one another briefly.
      synchronized(this) {
        // Checked again because another thread may have created the DAO while this one waited for
        // the lock; without it two instances could be built and one returned to a caller and then
        // replaced.
        if(_itemQuantityDetailsRequestDao == null) {
          _itemQuantityDetailsRequestDao = new ItemQuantityDetailsRequestDao_Impl(this);
        }
        return _itemQuantityDetailsRequestDao;
      }
    }
  }

  // Same lazy pattern: every call on one database object returns one
  // OrderCancelledRequestDao_Impl.
  @Override
  public OrderCancelledRequestDao orderCancelledRequestDao() {
    if (_orderCancelledRequestDao != null) {
      return _orderCancelledRequestDao;
    } else {
      synchronized(this) {
        if(_orderCancelledRequestDao == null) {
          _orderCancelledRequestDao = new OrderCancelledRequestDao_Impl(this);
        }
        return _orderCancelledRequestDao;
      }
    }
  }

  // Only the first call, or calls that race with it, take the lock; later calls return the cached
  // cart-item DAO directly.
  @Override
  public ShopAndScanCartItemDao shopAndScanCartItemDao() {
    if (_shopAndScanCartItemDao != null) {
      return _shopAndScanCartItemDao;
    } else {
      synchronized(this) {
        if(_shopAndScanCartItemDao == null) {
          _shopAndScanCartItemDao = new ShopAndScanCartItemDao_Impl(this);
        }
        return _shopAndScanCartItemDao;
      }
    }
  }

  // Created under the lock and then cached; the returned object is bound to this database through
  // its constructor argument.
  @Override
  public ShopAndScanCartTotalDao shopAndScanCartTotalDao() {
    if (_shopAndScanCartTotalDao != null) {
      return _shopAndScanCartTotalDao;
    } else {
      synchronized(this) {
        if(_shopAndScanCartTotalDao == null) {
          _shopAndScanCartTotalDao = new ShopAndScanCartTotalDao_Impl(this);
        }
        return _shopAndScanCartTotalDao;
      }
    }
  }

  // Same double-checked creation; the second null check inside the lock keeps to one instance per
  // database object.
  @Override
  public SpecialItemCodesRequestDao specialItemCodesRequestDao() {
    if (_specialItemCodesRequestDao != null) {
      return _specialItemCodesRequestDao;
    } else {
      synchronized(this) {
        if(_specialItemCodesRequestDao == null) {
          _specialItemCodesRequestDao = new SpecialItemCodesRequestDao_Impl(this);
        }
        return _specialItemCodesRequestDao;
      }
    }
  }

  // Returns a single StartTripRequestDao_Impl per database object, built on first use.
  @Override
  public StartTripRequestDao startTripRequestDao() {
    if (_startTripRequestDao != null) {
      return _startTripRequestDao;
    } else {
      synchronized(this) {
        if(_startTripRequestDao == null) {
          _startTripRequestDao = new StartTripRequestDao_Impl(this);
        }
        return _startTripRequestDao;
      }
    }
  }

  // Built on first call under the shared lock and cached in the volatile field for lock-free reads
  // afterwards.
  @Override
  public TransferToSSCORequestDao transferToSSCORequestDao() {
    if (_transferToSSCORequestDao != null) {
      return _transferToSSCORequestDao;
    } else {
      synchronized(this) {
        if(_transferToSSCORequestDao == null) {
          _transferToSSCORequestDao = new TransferToSSCORequestDao_Impl(this);
        }
        return _transferToSSCORequestDao;
      }
    }
  }

  // The last accessor follows the same pattern; a CouponDao_Impl is created at most once per
  // database object.
  @Override
  public CouponDao couponDao() {
    if (_couponDao != null) {
      return _couponDao;
    } else {
      synchronized(this) {
        if(_couponDao == null) {
          _couponDao = new CouponDao_Impl(this);
        }
        return _couponDao;
      }
    }
  }
}

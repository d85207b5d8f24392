/*
 * Stores shopping cart items in the SQLite table cartItems through Room and reads them back as
 * ShopAndScanCartItem objects. Writes go through one insertion adapter or one of six reusable
 * statements, and each write runs in its own transaction that commits only when the statement
 * finishes without throwing. Reads bind an argument to a pooled query, walk the cursor, and
 * rebuild the nested barcode and pricing objects from flat columns. The insert maps an item onto
 * seventeen columns, and all three read methods reverse that mapping with the same code, so a
 * column added on one side must be added on the other. All of them share the one RoomDatabase
 * passed to the constructor.
 */
package mobile.selrinex.com.meijergo.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import mobile.selrinex.com.meijergo.datamodels.ShopAndScanCartItem;
import mobile.selrinex.com.meijergo.fragments.scanning.barcode.ShopAndScanBarcode;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ShopAndScanCartItemDao_Impl implements ShopAndScanCartItemDao {
  // Database that every statement, transaction and query in this class runs against; it is final
  // and set once by the constructor.
  private final RoomDatabase db;

  // Builds and binds the INSERT OR REPLACE statement from a whole cart item; only insertCartItem
  // uses it.
  private final EntityInsertionAdapter<ShopAndScanCartItem> __insertionAdapterOfShopAndScanCartItem;

  // One reusable statement per write method. Each method acquires its statement before binding and
  // releases it in a finally block, so the shared statement is handed back even when execution
  // throws.
  private final SharedSQLiteStatement __deleteCartItemStatement;

  private final SharedSQLiteStatement __deleteAllStatement;

  private final SharedSQLiteStatement __updateQuantityByIdStatement;

  private final SharedSQLiteStatement __updateTotalUnitPricingFlagStatement;

  // Updates the flag and five pricing columns only. totalTeamDiscountsInDollars, tmdInDollars,
  // wasPrice and nowPrice are not in its SET list, so they keep whatever the row already held.
  private final SharedSQLiteStatement __updateItemPricingStatement;

  // Sets the same columns as the pricing statement plus quantity and addedTimeInMillis, so it can
  // also change where the item sorts in getCartItems.
  private final SharedSQLiteStatement __updateItemStatement;

  // Connects the adapter and the six statements to the given database; the SQL text for each comes
  // from its createQuery.
  public ShopAndScanCartItemDao_Impl(RoomDatabase __roomDatabase) {
    this.db = __roomDatabase;
    this.__insertionAdapterOfShopAndScanCartItem = new EntityInsertionAdapter<ShopAndScanCartItem>(__roomDatabase) {
      @Override
      public String createQuery() {
        // Seventeen placeholders in this column order. bind must fill index n with the nth listed
        // column, so index 9 is totalPriceInDollars and index 17 is nowPrice. OR REPLACE makes an
        // insert that conflicts on a key or unique constraint overwrite the old row instead of
        // failing.
        return "INSERT OR REPLACE INTO `cartItems` (`title`,`id`,`quantity`,`canMultiply`,`isTotalUnitPrice`,`addedTimeInMillis`,`barcode`,`symbology`,`totalPriceInDollars`,`totalDepositInDollars`,`totalSavingsInDollars`,`totalTeamDiscountsInDollars`,`unitPriceInDollars`,`unitDepositInDollars`,`tmdInDollars`,`wasPrice`,`nowPrice`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShopAndScanCartItem value) {
        // Android's bindString does not accept null, so each nullable string takes an explicit
        // bindNull branch.
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        stmt.bindLong(3, value.getQuantity());
        final int _tmp;
        // Booleans are stored as 1 or 0. The readers turn any nonzero value back into true, so a
        // stored 2 would also read as true.
        _tmp = value.getCanMultiply() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isTotalUnitPrice() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        stmt.bindLong(6, value.getAddedTimeInMillis());
        final ShopAndScanBarcode _tmpBarcode = value.getBarcode();
        // A barcode whose data and symbology are both null ends up as two NULL columns, the same
        // as a missing barcode, so it reads back as a null barcode.
        if (_tmpBarcode != null) {
          if (_tmpBarcode.getData() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpBarcode.getData());
          }
          // The symbology is stored as the string the converter produces, and the readers turn it
          // back with the same converter's fromString.
          final String _tmp_2 = ShopAndScanBarcodeSymbologyConverter.INSTANCE.shopAndScanBarcodeSymbologyToString(_tmpBarcode.getSymbology());
          if (_tmp_2 == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmp_2);
          }
        } else {
          // A missing barcode leaves both its columns NULL, which is the only pattern the readers
          // map back to a null barcode.
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
        final ShopAndScanCartItem.TotalUnitPricing _tmpTotalUnitPricing = value.getTotalUnitPricing();
        if (_tmpTotalUnitPricing != null) {
          // The three primitive totals are always bound as numbers whenever the group exists.
          stmt.bindDouble(9, _tmpTotalUnitPricing.getTotalPriceInDollars());
          stmt.bindDouble(10, _tmpTotalUnitPricing.getTotalDepositInDollars());
          stmt.bindDouble(11, _tmpTotalUnitPricing.getTotalSavingsInDollars());
          // Team discounts is the only boxed field in this group, so it alone can stay NULL while
          // the rest of the group is present.
          if (_tmpTotalUnitPricing.getTotalTeamDiscountsInDollars() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindDouble(12, _tmpTotalUnitPricing.getTotalTeamDiscountsInDollars());
          }
        } else {
          // With no total pricing, all four columns become NULL, which is exactly the pattern the
          // readers treat as an absent group.
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
        final ShopAndScanCartItem.UnitPricing _tmpUnitPricing = value.getUnitPricing();
        if (_tmpUnitPricing != null) {
          stmt.bindDouble(13, _tmpUnitPricing.getUnitPriceInDollars());
          stmt.bindDouble(14, _tmpUnitPricing.getUnitDepositInDollars());
          // tmd, was and now prices are boxed and may each be NULL on its own, while unit price
          // and deposit are always bound as numbers when the group exists.
          if (_tmpUnitPricing.getTmdInDollars() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindDouble(15, _tmpUnitPricing.getTmdInDollars());
          }
          if (_tmpUnitPricing.getWasPrice() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindDouble(16, _tmpUnitPricing.getWasPrice());
          }
          if (_tmpUnitPricing.getNowPrice() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindDouble(17, _tmpUnitPricing.getNowPrice());
          }
        } else {
          // A missing unit pricing group sets all five of its columns to NULL so that it reads
          // back as null.
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
      }
    };
    // Deletes every row with the given id. A null id binds NULL, and because id = NULL is never
    // true in SQL, nothing is deleted.
    this.__deleteCartItemStatement = new SharedSQLiteStatement(__roomDatabase) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cartItems WHERE id = ?";
        return _query;
      }
    };
    // Removes every row in the table without a condition.
    this.__deleteAllStatement = new SharedSQLiteStatement(__roomDatabase) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cartItems";
        return _query;
      }
    };
    // Changes only quantity. Both pricing groups and the timestamp stay as stored.
    this.__updateQuantityByIdStatement = new SharedSQLiteStatement(__roomDatabase) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE cartItems SET quantity = ? WHERE id = ?";
        return _query;
      }
    };
    // Changes only the isTotalUnitPrice flag. Both pricing groups keep their stored values, so
    // switching the flag back and forth loses nothing.
    this.__updateTotalUnitPricingFlagStatement = new SharedSQLiteStatement(__roomDatabase) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE cartItems SET isTotalUnitPrice = ? WHERE id = ?";
        return _query;
      }
    };
    // The leading newline and indentation inside this SQL are plain whitespace to SQLite and do
    // not change the statement.
    this.__updateItemPricingStatement = new SharedSQLiteStatement(__roomDatabase) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "            UPDATE cartItems \n"
                + "            SET isTotalUnitPrice = ?, \n"
                + "            totalPriceInDollars = ?, \n"
                + "            totalDepositInDollars = ?, \n"
                + "            totalSavingsInDollars = ?, \n"
                + "            unitPriceInDollars = ?, \n"
                + "            unitDepositInDollars = ?\n"
                + "            WHERE id = ?\n"
                + "        ";
        return _query;
      }
    };
    // Placeholder order is the flag at 1, five prices at 2 to 6, quantity at 7, addedTimeInMillis
    // at 8 and id at 9, and updateItem binds in exactly that order.
    this.__updateItemStatement = new SharedSQLiteStatement(__roomDatabase) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "            UPDATE cartItems \n"
                + "            SET isTotalUnitPrice = ?, \n"
                + "            totalPriceInDollars = ?, \n"
                + "            totalDepositInDollars = ?, \n"
                + "            totalSavingsInDollars = ?, \n"
                + "            unitPriceInDollars = ?, \n"
                + "            unitDepositInDollars = ?,\n"
                + "            quantity = ?,\n"
                + "            addedTimeInMillis = ?\n"
                + "            WHERE id = ?\n"
                + "        ";
        return _query;
      }
    };
  }

  // Lists no converters. The symbology conversion in this class calls its converter's INSTANCE
  // directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Writes one item inside a transaction. If insert throws, setTransactionSuccessful is skipped
  // and endTransaction rolls the insert back.
  @Override
  public void insertCartItem(ShopAndScanCartItem item) {
    // Room check that refuses this blocking call when it is made from inside a suspending
    // coroutine transaction.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.__insertionAdapterOfShopAndScanCartItem.insert(item);
      this.db.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike, and commits only when the transaction was marked
      // successful.
      this.db.endTransaction();
    }
  }

  // Binds the id before the transaction opens, and releases the statement only after the
  // transaction ends, so the statement is not handed back while it may still be running.
  @Override
  public void deleteCartItem(String id) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__deleteCartItemStatement.acquire();
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
    }
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      this.__deleteCartItemStatement.release(_stmt);
    }
  }

  // Empties the cart in one statement. On an already empty table it simply deletes zero rows.
  @Override
  public void deleteAll() {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__deleteAllStatement.acquire();
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      this.__deleteAllStatement.release(_stmt);
    }
  }

  // Sets quantity on the matching row. Quantity is bound at 1 and id at 2 to follow the
  // placeholder order in the SQL. If no row matches, including the case of a null id, the table is
  // unchanged and the method returns normally, because the affected-row count is not checked.
  @Override
  public void updateQuantityById(String id, int quantity) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__updateQuantityByIdStatement.acquire();
    _stmt.bindLong(1, quantity);
    if (id == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, id);
    }
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      this.__updateQuantityByIdStatement.release(_stmt);
    }
  }

  // Same acquire, bind, transaction and release pattern as the other updates. The boolean becomes
  // 1 or 0, so true writes 1.
  @Override
  public void updateTotalUnitPricingFlag(String id, boolean isTotalUnitPrice) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__updateTotalUnitPricingFlagStatement.acquire();
    final int _tmp;
    _tmp = isTotalUnitPrice ? 1 : 0;
    _stmt.bindLong(1, _tmp);
    if (id == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, id);
    }
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      this.__updateTotalUnitPricingFlagStatement.release(_stmt);
    }
  }

  // Overwrites the flag and five primitive pricing columns of one row. For example, a row inserted
  // without total pricing holds four NULLs. After this call its total price, deposit and savings
  // are numbers, so later reads build a TotalUnitPricing whose team discounts is still null, while
  // wasPrice and nowPrice are left as they were.
  @Override
  public void updateItemPricing(String id, boolean isTotalUnitPrice, double totalPriceInDollars,
      double totalDepositInDollars, double totalSavingsInDollars, double unitPriceInDollars,
      double unitDepositInDollars) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__updateItemPricingStatement.acquire();
    final int _tmp;
    _tmp = isTotalUnitPrice ? 1 : 0;
    _stmt.bindLong(1, _tmp);
    _stmt.bindDouble(2, totalPriceInDollars);
    _stmt.bindDouble(3, totalDepositInDollars);
    _stmt.bindDouble(4, totalSavingsInDollars);
    _stmt.bindDouble(5, unitPriceInDollars);
    _stmt.bindDouble(6, unitDepositInDollars);
    // id is the last placeholder, index 7, because WHERE comes after the SET list.
    if (id == null) {
      _stmt.bindNull(7);
    } else {
      _stmt.bindString(7, id);
    }
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      this.__updateItemPricingStatement.release(_stmt);
    }
  }

  // Like updateItemPricing, but also writes quantity and addedTimeInMillis. For example, setting
  // addedTimeInMillis to 5000 while the other items hold 1000 and 3000 moves this item to the
  // front of the newest-first list from getCartItems.
  @Override
  public void updateItem(String id, boolean isTotalUnitPrice, double totalPriceInDollars,
      double totalDepositInDollars, double totalSavingsInDollars, double unitPriceInDollars,
      double unitDepositInDollars, int quantity, long addedTimeInMillis) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__updateItemStatement.acquire();
    final int _tmp;
    _tmp = isTotalUnitPrice ? 1 : 0;
    _stmt.bindLong(1, _tmp);
    _stmt.bindDouble(2, totalPriceInDollars);
    _stmt.bindDouble(3, totalDepositInDollars);
    _stmt.bindDouble(4, totalSavingsInDollars);
    _stmt.bindDouble(5, unitPriceInDollars);
    _stmt.bindDouble(6, unitDepositInDollars);
    _stmt.bindLong(7, quantity);
    _stmt.bindLong(8, addedTimeInMillis);
    if (id == null) {
      _stmt.bindNull(9);
    } else {
      _stmt.bindString(9, id);
    }
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      this.__updateItemStatement.release(_stmt);
    }
  }

  // Returns the first row whose barcode column equals the given data, or null when none matches.
  // The query has no ORDER BY, so when barcodes repeat, SQLite decides which row comes first.
  // Symbology plays no part in the match.
  @Override
  public ShopAndScanCartItem getCartItemByBarcode(String barcodeData) {
    final String _sql = "SELECT * FROM cartItems WHERE barcode = ?";
    // Takes a pooled query with one argument slot. The finally block releases it back to the pool
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (barcodeData == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, barcodeData);
    }
    this.db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column indices are looked up once by name. A missing column throws, so the table must
      // contain all seventeen columns for any read to work.
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfCanMultiply = CursorUtil.getColumnIndexOrThrow(_cursor, "canMultiply");
      final int _cursorIndexOfIsTotalUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "isTotalUnitPrice");
      final int _cursorIndexOfAddedTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "addedTimeInMillis");
      // The barcode column holds the barcode's data string; its symbology lives in the next
      // column.
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfSymbology = CursorUtil.getColumnIndexOrThrow(_cursor, "symbology");
      final int _cursorIndexOfTotalPriceInDollars = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPriceInDollars");
      final int _cursorIndexOfTotalDepositInDollars = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDepositInDollars");
      final int _cursorIndexOfTotalSavingsInDollars = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSavingsInDollars");
      final int _cursorIndexOfTotalTeamDiscountsInDollars = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTeamDiscountsInDollars");
      final int _cursorIndexOfUnitPriceInDollars = CursorUtil.getColumnIndexOrThrow(_cursor, "unitPriceInDollars");
      final int _cursorIndexOfUnitDepositInDollars = CursorUtil.getColumnIndexOrThrow(_cursor, "unitDepositInDollars");
      final int _cursorIndexOfTmdInDollars = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdInDollars");
      final int _cursorIndexOfWasPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "wasPrice");
      final int _cursorIndexOfNowPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "nowPrice");
      final ShopAndScanCartItem _result;
      // Only the first row is read. An empty result returns null rather than throwing.
      if (_cursor.moveToFirst()) {
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        final boolean _tmpCanMultiply;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCanMultiply);
        _tmpCanMultiply = _tmp != 0;
        final boolean _tmpIsTotalUnitPrice;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsTotalUnitPrice);
        _tmpIsTotalUnitPrice = _tmp_1 != 0;
        final long _tmpAddedTimeInMillis;
        _tmpAddedTimeInMillis = _cursor.getLong(_cursorIndexOfAddedTimeInMillis);
        final ShopAndScanBarcode _tmpBarcode;
        // The barcode is rebuilt when either of its columns is non-NULL and is null only when both
        // are NULL. For example, data present with a NULL symbology still gives a barcode, whose
        // symbology comes from fromString(null).
        if (!(_cursor.isNull(_cursorIndexOfData) && _cursor.isNull(_cursorIndexOfSymbology))) {
          final String _tmpData;
          if (_cursor.isNull(_cursorIndexOfData)) {
            _tmpData = null;
          } else {
            _tmpData = _cursor.getString(_cursorIndexOfData);
          }
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfSymbology)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfSymbology);
          }
          final ShopAndScanBarcode.Symbology _tmpSymbology;
          // Turns the stored string back into the symbology enum using the same converter that
          // wrote it.
          _tmpSymbology = ShopAndScanBarcodeSymbologyConverter.INSTANCE.fromString(_tmp_2);
          _tmpBarcode = new ShopAndScanBarcode(_tmpData,_tmpSymbology);
        }  else  {
          _tmpBarcode = null;
        }
        final ShopAndScanCartItem.TotalUnitPricing _tmpTotalUnitPricing;
        // The total pricing group exists if any of its four columns is non-NULL. Its three
        // primitive fields are then read with getDouble even when their own column is NULL, so
        // only team discounts can come back as null.
        if (!(_cursor.isNull(_cursorIndexOfTotalPriceInDollars) && _cursor.isNull(_cursorIndexOfTotalDepositInDollars) && _cursor.isNull(_cursorIndexOfTotalSavingsInDollars) && _cursor.isNull(_cursorIndexOfTotalTeamDiscountsInDollars))) {
          final double _tmpTotalPriceInDollars;
          _tmpTotalPriceInDollars = _cursor.getDouble(_cursorIndexOfTotalPriceInDollars);
          final double _tmpTotalDepositInDollars;
          _tmpTotalDepositInDollars = _cursor.getDouble(_cursorIndexOfTotalDepositInDollars);
          final double _tmpTotalSavingsInDollars;
          _tmpTotalSavingsInDollars = _cursor.getDouble(_cursorIndexOfTotalSavingsInDollars);
          final Double _tmpTotalTeamDiscountsInDollars;
          if (_cursor.isNull(_cursorIndexOfTotalTeamDiscountsInDollars)) {
            _tmpTotalTeamDiscountsInDollars = null;
          } else {
            _tmpTotalTeamDiscountsInDollars = _cursor.getDouble(_cursorIndexOfTotalTeamDiscountsInDollars);
          }
          _tmpTotalUnitPricing = new ShopAndScanCartItem.TotalUnitPricing(_tmpTotalPriceInDollars,_tmpTotalDepositInDollars,_tmpTotalSavingsInDollars,_tmpTotalTeamDiscountsInDollars);
        }  else  {
          _tmpTotalUnitPricing = null;
        }
        final ShopAndScanCartItem.UnitPricing _tmpUnitPricing;
        // Same rule for the five unit pricing columns: the group is rebuilt if any one of them is
        // non-NULL, and only tmd, was and now prices keep a NULL as null.
        if (!(_cursor.isNull(_cursorIndexOfUnitPriceInDollars) && _cursor.isNull(_cursorIndexOfUnitDepositInDollars) && _cursor.isNull(_cursorIndexOfTmdInDollars) && _cursor.isNull(_cursorIndexOfWasPrice) && _cursor.isNull(_cursorIndexOfNowPrice))) {
          final double _tmpUnitPriceInDollars;
          _tmpUnitPriceInDollars = _cursor.getDouble(_cursorIndexOfUnitPriceInDollars);
          final double _tmpUnitDepositInDollars;
          _tmpUnitDepositInDollars = _cursor.getDouble(_cursorIndexOfUnitDepositInDollars);
          final Double _tmpTmdInDollars;
          if (_cursor.isNull(_cursorIndexOfTmdInDollars)) {
            _tmpTmdInDollars = null;
          } else {
            _tmpTmdInDollars = _cursor.getDouble(_cursorIndexOfTmdInDollars);
          }
          final Double _tmpWasPrice;
          if (_cursor.isNull(_cursorIndexOfWasPrice)) {
            _tmpWasPrice = null;
          } else {
            _tmpWasPrice = _cursor.getDouble(_cursorIndexOfWasPrice);
          }
          final Double _tmpNowPrice;
          if (_cursor.isNull(_cursorIndexOfNowPrice)) {
            _tmpNowPrice = null;
          } else {
            _tmpNowPrice = _cursor.getDouble(_cursorIndexOfNowPrice);
          }
          _tmpUnitPricing = new ShopAndScanCartItem.UnitPricing(_tmpUnitPriceInDollars,_tmpUnitDepositInDollars,_tmpTmdInDollars,_tmpWasPrice,_tmpNowPrice);
        }  else  {
          _tmpUnitPricing = null;
        }
        // The constructor arguments are in a different order from the columns: title, barcode, id,
        // quantity, canMultiply, isTotalUnitPrice, total pricing, unit pricing, addedTimeInMillis.
        _result = new ShopAndScanCartItem(_tmpTitle,_tmpBarcode,_tmpId,_tmpQuantity,_tmpCanMultiply,_tmpIsTotalUnitPrice,_tmpTotalUnitPricing,_tmpUnitPricing,_tmpAddedTimeInMillis);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Same mapping as getCartItemByBarcode, but matched on id. A null id binds NULL, matches no row
  // and so returns null.
  @Override
  public ShopAndScanCartItem getCartItemById(String id) {
    final String _sql = "SELECT * FROM cartItems WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfCanMultiply = CursorUtil.getColumnIndexOrThrow(_cursor, "canMultiply");
      final int _cursorIndexOfIsTotalUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "isTotalUnitPrice");
      final int _cursorIndexOfAddedTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "addedTimeInMillis");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfSymbology = CursorUtil.getColumnIndexOrThrow(_cursor, "symbology");
      final int _cursorIndexOfTotalPriceInDollars = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPriceInDollars");
      final int _cursorIndexOfTotalDepositInDollars = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDepositInDollars");
      final int _cursorIndexOfTotalSavingsInDollars = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSavingsInDollars");
      final int _cursorIndexOfTotalTeamDiscountsInDollars = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTeamDiscountsInDollars");
      final int _cursorIndexOfUnitPriceInDollars = CursorUtil.getColumnIndexOrThrow(_cursor, "unitPriceInDollars");
      final int _cursorIndexOfUnitDepositInDollars = CursorUtil.getColumnIndexOrThrow(_cursor, "unitDepositInDollars");
      final int _cursorIndexOfTmdInDollars = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdInDollars");
      final int _cursorIndexOfWasPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "wasPrice");
      final int _cursorIndexOfNowPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "nowPrice");
      final ShopAndScanCartItem _result;
      if (_cursor.moveToFirst()) {
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        final boolean _tmpCanMultiply;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCanMultiply);
        _tmpCanMultiply = _tmp != 0;
        final boolean _tmpIsTotalUnitPrice;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsTotalUnitPrice);
        _tmpIsTotalUnitPrice = _tmp_1 != 0;
        final long _tmpAddedTimeInMillis;
        _tmpAddedTimeInMillis = _cursor.getLong(_cursorIndexOfAddedTimeInMillis);
        final ShopAndScanBarcode _tmpBarcode;
        // Barcode, total pricing and unit pricing are rebuilt by the same rule as in the barcode
        // lookup: each one is null only when all of its columns are NULL.
        if (!(_cursor.isNull(_cursorIndexOfData) && _cursor.isNull(_cursorIndexOfSymbology))) {
          final String _tmpData;
          if (_cursor.isNull(_cursorIndexOfData)) {
            _tmpData = null;
          } else {
            _tmpData = _cursor.getString(_cursorIndexOfData);
          }
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfSymbology)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfSymbology);
          }
          final ShopAndScanBarcode.Symbology _tmpSymbology;
          _tmpSymbology = ShopAndScanBarcodeSymbologyConverter.INSTANCE.fromString(_tmp_2);
          _tmpBarcode = new ShopAndScanBarcode(_tmpData,_tmpSymbology);
        }  else  {
          _tmpBarcode = null;
        }
        final ShopAndScanCartItem.TotalUnitPricing _tmpTotalUnitPricing;
        if (!(_cursor.isNull(_cursorIndexOfTotalPriceInDollars) && _cursor.isNull(_cursorIndexOfTotalDepositInDollars) && _cursor.isNull(_cursorIndexOfTotalSavingsInDollars) && _cursor.isNull(_cursorIndexOfTotalTeamDiscountsInDollars))) {
          final double _tmpTotalPriceInDollars;
          _tmpTotalPriceInDollars = _cursor.getDouble(_cursorIndexOfTotalPriceInDollars);
          final double _tmpTotalDepositInDollars;
          _tmpTotalDepositInDollars = _cursor.getDouble(_cursorIndexOfTotalDepositInDollars);
          final double _tmpTotalSavingsInDollars;
          _tmpTotalSavingsInDollars = _cursor.getDouble(_cursorIndexOfTotalSavingsInDollars);
          final Double _tmpTotalTeamDiscountsInDollars;
          if (_cursor.isNull(_cursorIndexOfTotalTeamDiscountsInDollars)) {
            _tmpTotalTeamDiscountsInDollars = null;
          } else {
            _tmpTotalTeamDiscountsInDollars = _cursor.getDouble(_cursorIndexOfTotalTeamDiscountsInDollars);
          }
          _tmpTotalUnitPricing = new ShopAndScanCartItem.TotalUnitPricing(_tmpTotalPriceInDollars,_tmpTotalDepositInDollars,_tmpTotalSavingsInDollars,_tmpTotalTeamDiscountsInDollars);
        }  else  {
          _tmpTotalUnitPricing = null;
        }
        final ShopAndScanCartItem.UnitPricing _tmpUnitPricing;
        if (!(_cursor.isNull(_cursorIndexOfUnitPriceInDollars) && _cursor.isNull(_cursorIndexOfUnitDepositInDollars) && _cursor.isNull(_cursorIndexOfTmdInDollars) && _cursor.isNull(_cursorIndexOfWasPrice) && _cursor.isNull(_cursorIndexOfNowPrice))) {
          final double _tmpUnitPriceInDollars;
          _tmpUnitPriceInDollars = _cursor.getDouble(_cursorIndexOfUnitPriceInDollars);
          final double _tmpUnitDepositInDollars;
          _tmpUnitDepositInDollars = _cursor.getDouble(_cursorIndexOfUnitDepositInDollars);
          final Double _tmpTmdInDollars;
          if (_cursor.isNull(_cursorIndexOfTmdInDollars)) {
            _tmpTmdInDollars = null;
          } else {
            _tmpTmdInDollars = _cursor.getDouble(_cursorIndexOfTmdInDollars);
          }
          final Double _tmpWasPrice;
          if (_cursor.isNull(_cursorIndexOfWasPrice)) {
            _tmpWasPrice = null;
          } else {
            _tmpWasPrice = _cursor.getDouble(_cursorIndexOfWasPrice);
          }
          final Double _tmpNowPrice;
          if (_cursor.isNull(_cursorIndexOfNowPrice)) {
            _tmpNowPrice = null;
          } else {
            _tmpNowPrice = _cursor.getDouble(_cursorIndexOfNowPrice);
          }
          _tmpUnitPricing = new ShopAndScanCartItem.UnitPricing(_tmpUnitPriceInDollars,_tmpUnitDepositInDollars,_tmpTmdInDollars,_tmpWasPrice,_tmpNowPrice);
        }  else  {
          _tmpUnitPricing = null;
        }
        // Same constructor argument order as in the barcode lookup.
        _result = new ShopAndScanCartItem(_tmpTitle,_tmpBarcode,_tmpId,_tmpQuantity,_tmpCanMultiply,_tmpIsTotalUnitPrice,_tmpTotalUnitPricing,_tmpUnitPricing,_tmpAddedTimeInMillis);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Wraps the query in Flowable.fromCallable. Each subscription runs the query once, emits one
  // list and completes, so later changes to the table are not pushed to that subscriber. The query
  // runs on whatever thread subscribes unless the caller chooses another scheduler.
  @Override
  public Flowable<List<ShopAndScanCartItem>> getCartItems() {
    // Newest first: rows with addedTimeInMillis 3000, 1000 and 2000 come out as 3000, 2000, 1000.
    // Rows with equal timestamps have no defined order among themselves.
    final String _sql = "SELECT * FROM cartItems ORDER BY addedTimeInMillis DESC";
    // A pooled query with no argument slots. This single object is shared by every subscription to
    // the returned Flowable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Flowable.fromCallable(new Callable<List<ShopAndScanCartItem>>() {
      // The pooled query is released only when this callable is garbage-collected, because every
      // new subscription calls call() again and needs the query.
      @Override
      protected void finalize() {
        _statement.release();
      }

      // Builds the whole list in memory from the cursor before fromCallable emits it.
      @Override
      public List<ShopAndScanCartItem> call() throws Exception {
        // Uses the same query options as the single-item readers: no cursor copy and no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfCanMultiply = CursorUtil.getColumnIndexOrThrow(_cursor, "canMultiply");
          final int _cursorIndexOfIsTotalUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "isTotalUnitPrice");
          final int _cursorIndexOfAddedTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "addedTimeInMillis");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
          final int _cursorIndexOfSymbology = CursorUtil.getColumnIndexOrThrow(_cursor, "symbology");
          final int _cursorIndexOfTotalPriceInDollars = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPriceInDollars");
          final int _cursorIndexOfTotalDepositInDollars = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDepositInDollars");
          final int _cursorIndexOfTotalSavingsInDollars = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSavingsInDollars");
          final int _cursorIndexOfTotalTeamDiscountsInDollars = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTeamDiscountsInDollars");
          final int _cursorIndexOfUnitPriceInDollars = CursorUtil.getColumnIndexOrThrow(_cursor, "unitPriceInDollars");
          final int _cursorIndexOfUnitDepositInDollars = CursorUtil.getColumnIndexOrThrow(_cursor, "unitDepositInDollars");
          final int _cursorIndexOfTmdInDollars = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdInDollars");
          final int _cursorIndexOfWasPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "wasPrice");
          final int _cursorIndexOfNowPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "nowPrice");
          // Presized to the row count. An empty table gives an empty list, not null.
          final List<ShopAndScanCartItem> _result = new ArrayList<ShopAndScanCartItem>(_cursor.getCount());
          // moveToNext from the starting position visits every row once, beginning with the first.
          while (_cursor.moveToNext()) {
            final ShopAndScanCartItem _item;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            final boolean _tmpCanMultiply;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCanMultiply);
            _tmpCanMultiply = _tmp != 0;
            final boolean _tmpIsTotalUnitPrice;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsTotalUnitPrice);
            _tmpIsTotalUnitPrice = _tmp_1 != 0;
            final long _tmpAddedTimeInMillis;
            _tmpAddedTimeInMillis = _cursor.getLong(_cursorIndexOfAddedTimeInMillis);
            final ShopAndScanBarcode _tmpBarcode;
            // Each row follows the single-item rules: barcode, total pricing and unit pricing
            // become null only when all of their columns are NULL.
            if (!(_cursor.isNull(_cursorIndexOfData) && _cursor.isNull(_cursorIndexOfSymbology))) {
              final String _tmpData;
              if (_cursor.isNull(_cursorIndexOfData)) {
                _tmpData = null;
              } else {
                _tmpData = _cursor.getString(_cursorIndexOfData);
              }
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfSymbology)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfSymbology);
              }
              final ShopAndScanBarcode.Symbology _tmpSymbology;
              _tmpSymbology = ShopAndScanBarcodeSymbologyConverter.INSTANCE.fromString(_tmp_2);
              _tmpBarcode = new ShopAndScanBarcode(_tmpData,_tmpSymbology);
            }  else  {
              _tmpBarcode = null;
            }
            final ShopAndScanCartItem.TotalUnitPricing _tmpTotalUnitPricing;
            if (!(_cursor.isNull(_cursorIndexOfTotalPriceInDollars) && _cursor.isNull(_cursorIndexOfTotalDepositInDollars) && _cursor.isNull(_cursorIndexOfTotalSavingsInDollars) && _cursor.isNull(_cursorIndexOfTotalTeamDiscountsInDollars))) {
              final double _tmpTotalPriceInDollars;
              _tmpTotalPriceInDollars = _cursor.getDouble(_cursorIndexOfTotalPriceInDollars);
              final double _tmpTotalDepositInDollars;
              _tmpTotalDepositInDollars = _cursor.getDouble(_cursorIndexOfTotalDepositInDollars);
              final double _tmpTotalSavingsInDollars;
              _tmpTotalSavingsInDollars = _cursor.getDouble(_cursorIndexOfTotalSavingsInDollars);
              final Double _tmpTotalTeamDiscountsInDollars;
              if (_cursor.isNull(_cursorIndexOfTotalTeamDiscountsInDollars)) {
                _tmpTotalTeamDiscountsInDollars = null;
              } else {
                _tmpTotalTeamDiscountsInDollars = _cursor.getDouble(_cursorIndexOfTotalTeamDiscountsInDollars);
              }
              _tmpTotalUnitPricing = new ShopAndScanCartItem.TotalUnitPricing(_tmpTotalPriceInDollars,_tmpTotalDepositInDollars,_tmpTotalSavingsInDollars,_tmpTotalTeamDiscountsInDollars);
            }  else  {
              _tmpTotalUnitPricing = null;
            }
            final ShopAndScanCartItem.UnitPricing _tmpUnitPricing;
            if (!(_cursor.isNull(_cursorIndexOfUnitPriceInDollars) && _cursor.isNull(_cursorIndexOfUnitDepositInDollars) && _cursor.isNull(_cursorIndexOfTmdInDollars) && _cursor.isNull(_cursorIndexOfWasPrice) && _cursor.isNull(_cursorIndexOfNowPrice))) {
              final double _tmpUnitPriceInDollars;
              _tmpUnitPriceInDollars = _cursor.getDouble(_cursorIndexOfUnitPriceInDollars);
              final double _tmpUnitDepositInDollars;
              _tmpUnitDepositInDollars = _cursor.getDouble(_cursorIndexOfUnitDepositInDollars);
              final Double _tmpTmdInDollars;
              if (_cursor.isNull(_cursorIndexOfTmdInDollars)) {
                _tmpTmdInDollars = null;
              } else {
                _tmpTmdInDollars = _cursor.getDouble(_cursorIndexOfTmdInDollars);
              }
              final Double _tmpWasPrice;
              if (_cursor.isNull(_cursorIndexOfWasPrice)) {
                _tmpWasPrice = null;
              } else {
                _tmpWasPrice = _cursor.getDouble(_cursorIndexOfWasPrice);
              }
              final Double _tmpNowPrice;
              if (_cursor.isNull(_cursorIndexOfNowPrice)) {
                _tmpNowPrice = null;
              } else {
                _tmpNowPrice = _cursor.getDouble(_cursorIndexOfNowPrice);
              }
              _tmpUnitPricing = new ShopAndScanCartItem.UnitPricing(_tmpUnitPriceInDollars,_tmpUnitDepositInDollars,_tmpTmdInDollars,_tmpWasPrice,_tmpNowPrice);
            }  else  {
              _tmpUnitPricing = null;
            }
            _item = new ShopAndScanCartItem(_tmpTitle,_tmpBarcode,_tmpId,_tmpQuantity,_tmpCanMultiply,_tmpIsTotalUnitPrice,_tmpTotalUnitPricing,_tmpUnitPricing,_tmpAddedTimeInMillis);
            // Items are appended in cursor order, so the list keeps the newest-first sort from the
            // SQL.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The query stays held for later subscriptions and is
          // released by finalize.
          _cursor.close();
        }
      }
    });
  }
}

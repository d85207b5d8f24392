/*
 * Stores Coupon rows in the coupon table through Room and reads them back. Inserts go through an
 * insertion adapter, and updates and deletes go through shared prepared statements that are
 * acquired, bound, run inside a transaction and then released. Each write first asserts that no
 * suspending transaction is open. The two read methods each wrap one query in a Flowable. Every
 * subscription runs the query once on the subscribing thread, maps each cursor row to a Coupon and
 * emits a single list.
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

import mobile.selrinex.com.meijergo.service.datamodels.Coupon;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CouponDao_Impl implements CouponDao {
  // All statements and queries below are bound to this database, and it owns their transactions.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insertCoupon call.
  private final EntityInsertionAdapter<Coupon> __insertionAdapterOfCoupon;

  // Each shared statement is compiled from its query and reused between calls, and each method
  // hands it back with release() when it finishes.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCouponStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCoupon;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CouponDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCoupon = new EntityInsertionAdapter<Coupon>(__db) {
      @Override
      public String createQuery() {
        // Because of OR IGNORE, a row that breaks a key or unique constraint of the table is
        // skipped without error, and the existing row is kept unchanged.
        return "INSERT OR IGNORE INTO `coupon` (`isSuggested`,`isClipped`,`isSpecialOffer`,`selrinexOfferId`,`title`,`description`,`imageURL`,`largeImageURL`,`redemptionStartDate`,`redemptionEndDate`,`shopAndScanCartItemID`,`addedTimeInMillis`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Coupon value) {
        // Booleans are stored as 1 or 0. Placeholder indexes 1 to 12 must follow the column order
        // in the INSERT list above.
        stmt.bindLong(1, value.isSuggested() ? 1 : 0);
        stmt.bindLong(2, value.isClipped() ? 1 : 0);
        stmt.bindLong(3, value.isSpecialOffer() ? 1 : 0);
        stmt.bindLong(4, value.getSelrinexOfferId());
        // Each nullable string is written as SQL NULL when the getter returns null, because
        // binding a null through bindString is not allowed.
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        if (value.getImageURL() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImageURL());
        }
        if (value.getLargeImageURL() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLargeImageURL());
        }
        if (value.getRedemptionStartDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRedemptionStartDate());
        }
        if (value.getRedemptionEndDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRedemptionEndDate());
        }
        if (value.getShopAndScanCartItemID() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getShopAndScanCartItemID());
        }
        // The added time is stored as a full long. getAllCoupons later uses it to pick the
        // earliest row for each offer.
        stmt.bindLong(12, value.getAddedTimeInMillis());
      }
    };
    this.__preparedStmtOfUpdateCouponStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder takes the clipped flag and the second takes the offer id.
        // updateCouponStatus binds them in that order.
        final String query = "UPDATE coupon SET isClipped = ? WHERE selrinexOfferId = ?";
        return query;
      }
    };
    this.__preparedStmtOfDeleteCoupon = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM coupon WHERE shopAndScanCartItemID = ?";
        return query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM coupon";
        return query;
      }
    };
  }

  @Override
  public void insertCoupon(final Coupon coupon) {
    // The insert runs inside its own transaction. If it throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the work back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCoupon.insert(coupon);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The couponId parameter matches selrinexOfferId, so every row with that offer id changes, not
  // just one.
  @Override
  public void updateCouponStatus(final int couponId, final boolean isCouponClipped) {
    __db.assertNotSuspendingTransaction();
    // Binding takes place before the transaction begins. The release in the finally block returns
    // the statement even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCouponStatus.acquire();
    int _argIndex = 1;
    // For example, updateCouponStatus(42, true) binds 1 at index 1 and 42 at index 2, which runs
    // UPDATE coupon SET isClipped = 1 WHERE offer id = 42.
    _stmt.bindLong(_argIndex, isCouponClipped ? 1 : 0);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, couponId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement is held until the transaction is
      // closed.
      __preparedStmtOfUpdateCouponStatus.release(_stmt);
    }
  }

  @Override
  public void deleteCoupon(final String shopAndScanCartItemID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCoupon.acquire();
    int _argIndex = 1;
    // In SQL, a comparison with NULL is never true, so a null id deletes nothing, even rows whose
    // cart item id is NULL.
    if (shopAndScanCartItemID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, shopAndScanCartItemID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCoupon.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Has no placeholders, so nothing is bound before it runs. It removes every row in the table.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Flowable<List<Coupon>> getAllCoupons() {
    // SQLite takes the bare columns of a MIN() aggregate from the row holding the minimum. As a
    // result, each offer id yields its earliest-added row. For example, rows for offer 7 added at
    // 100 and 200 give back the row at 100. There is no ORDER BY, so the order of the groups is
    // not defined.
    final String _sql = "SELECT MIN(addedTimeInMillis), * FROM coupon GROUP BY selrinexOfferId";
    // A zero argument count matches the query, which has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // fromCallable emits one list and then completes. It does not re-run when the table changes,
    // so callers must subscribe again to see new data.
    return Flowable.fromCallable(new Callable<List<Coupon>>() {
      @Override
      public List<Coupon> call() throws Exception {
        // The cursor comes straight from the database and is not copied. It must be closed, which
        // the finally block below does.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the extra MIN(...) column in front of the row
          // columns does not shift these indexes. Any column that is missing throws here before
          // any row is read.
          final int _cursorIndexOfIsSuggested = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuggested");
          final int _cursorIndexOfIsClipped = CursorUtil.getColumnIndexOrThrow(_cursor, "isClipped");
          final int _cursorIndexOfIsSpecialOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpecialOffer");
          final int _cursorIndexOfSelrinexOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "selrinexOfferId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
          final int _cursorIndexOfLargeImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "largeImageURL");
          final int _cursorIndexOfRedemptionStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "redemptionStartDate");
          final int _cursorIndexOfRedemptionEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "redemptionEndDate");
          final int _cursorIndexOfShopAndScanCartItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "shopAndScanCartItemID");
          final int _cursorIndexOfAddedTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "addedTimeInMillis");
          // The list is sized to the row count, so no rows gives an empty list and never null.
          final List<Coupon> _result = new ArrayList<Coupon>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Coupon _item;
            final boolean _tmpIsSuggested;
            // Any nonzero stored value counts as true, not only 1.
            _tmpIsSuggested = _cursor.getInt(_cursorIndexOfIsSuggested) != 0;
            final boolean _tmpIsClipped;
            _tmpIsClipped = _cursor.getInt(_cursorIndexOfIsClipped) != 0;
            final boolean _tmpIsSpecialOffer;
            _tmpIsSpecialOffer = _cursor.getInt(_cursorIndexOfIsSpecialOffer) != 0;
            final int _tmpSelrinexOfferId;
            _tmpSelrinexOfferId = _cursor.getInt(_cursorIndexOfSelrinexOfferId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpImageURL;
            if (_cursor.isNull(_cursorIndexOfImageURL)) {
              _tmpImageURL = null;
            } else {
              _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
            }
            final String _tmpLargeImageURL;
            if (_cursor.isNull(_cursorIndexOfLargeImageURL)) {
              _tmpLargeImageURL = null;
            } else {
              _tmpLargeImageURL = _cursor.getString(_cursorIndexOfLargeImageURL);
            }
            final String _tmpRedemptionStartDate;
            if (_cursor.isNull(_cursorIndexOfRedemptionStartDate)) {
              _tmpRedemptionStartDate = null;
            } else {
              _tmpRedemptionStartDate = _cursor.getString(_cursorIndexOfRedemptionStartDate);
            }
            final String _tmpRedemptionEndDate;
            if (_cursor.isNull(_cursorIndexOfRedemptionEndDate)) {
              _tmpRedemptionEndDate = null;
            } else {
              _tmpRedemptionEndDate = _cursor.getString(_cursorIndexOfRedemptionEndDate);
            }
            // The constructor takes ten of the twelve columns. The cart item id and the added time
            // are set afterwards through setters.
            _item = new Coupon(_tmpIsSuggested,_tmpIsClipped,_tmpIsSpecialOffer,_tmpSelrinexOfferId,_tmpTitle,_tmpDescription,_tmpImageURL,_tmpLargeImageURL,_tmpRedemptionStartDate,_tmpRedemptionEndDate);
            final String _tmpShopAndScanCartItemID;
            if (_cursor.isNull(_cursorIndexOfShopAndScanCartItemID)) {
              _tmpShopAndScanCartItemID = null;
            } else {
              _tmpShopAndScanCartItemID = _cursor.getString(_cursorIndexOfShopAndScanCartItemID);
            }
            _item.setShopAndScanCartItemID(_tmpShopAndScanCartItemID);
            final long _tmpAddedTimeInMillis;
            // Because of the grouping, this value equals the minimum added time for that offer id.
            _tmpAddedTimeInMillis = _cursor.getLong(_cursorIndexOfAddedTimeInMillis);
            _item.setAddedTimeInMillis(_tmpAddedTimeInMillis);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor in finally frees it even when mapping a row throws.
          _cursor.close();
        }
      }

      // The pooled query is only released once the callable is garbage-collected. This keeps it
      // valid for every repeated subscription to the same Flowable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<Coupon>> getUnclippedCoupons() {
    // No grouping is done here, so several rows with the same offer id can all be returned, unlike
    // getAllCoupons. The mapping below reads the same twelve columns in the same way.
    final String _sql = "SELECT * FROM coupon WHERE isClipped = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Flowable.fromCallable(new Callable<List<Coupon>>() {
      @Override
      public List<Coupon> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIsSuggested = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuggested");
          final int _cursorIndexOfIsClipped = CursorUtil.getColumnIndexOrThrow(_cursor, "isClipped");
          final int _cursorIndexOfIsSpecialOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpecialOffer");
          final int _cursorIndexOfSelrinexOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "selrinexOfferId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
          final int _cursorIndexOfLargeImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "largeImageURL");
          final int _cursorIndexOfRedemptionStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "redemptionStartDate");
          final int _cursorIndexOfRedemptionEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "redemptionEndDate");
          final int _cursorIndexOfShopAndScanCartItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "shopAndScanCartItemID");
          final int _cursorIndexOfAddedTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "addedTimeInMillis");
          // An empty table or no unclipped rows gives an empty list.
          final List<Coupon> _result = new ArrayList<Coupon>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Coupon _item;
            final boolean _tmpIsSuggested;
            _tmpIsSuggested = _cursor.getInt(_cursorIndexOfIsSuggested) != 0;
            final boolean _tmpIsClipped;
            _tmpIsClipped = _cursor.getInt(_cursorIndexOfIsClipped) != 0;
            final boolean _tmpIsSpecialOffer;
            _tmpIsSpecialOffer = _cursor.getInt(_cursorIndexOfIsSpecialOffer) != 0;
            final int _tmpSelrinexOfferId;
            _tmpSelrinexOfferId = _cursor.getInt(_cursorIndexOfSelrinexOfferId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpImageURL;
            if (_cursor.isNull(_cursorIndexOfImageURL)) {
              _tmpImageURL = null;
            } else {
              _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
            }
            final String _tmpLargeImageURL;
            if (_cursor.isNull(_cursorIndexOfLargeImageURL)) {
              _tmpLargeImageURL = null;
            } else {
              _tmpLargeImageURL = _cursor.getString(_cursorIndexOfLargeImageURL);
            }
            final String _tmpRedemptionStartDate;
            if (_cursor.isNull(_cursorIndexOfRedemptionStartDate)) {
              _tmpRedemptionStartDate = null;
            } else {
              _tmpRedemptionStartDate = _cursor.getString(_cursorIndexOfRedemptionStartDate);
            }
            final String _tmpRedemptionEndDate;
            if (_cursor.isNull(_cursorIndexOfRedemptionEndDate)) {
              _tmpRedemptionEndDate = null;
            } else {
              _tmpRedemptionEndDate = _cursor.getString(_cursorIndexOfRedemptionEndDate);
            }
            _item = new Coupon(_tmpIsSuggested,_tmpIsClipped,_tmpIsSpecialOffer,_tmpSelrinexOfferId,_tmpTitle,_tmpDescription,_tmpImageURL,_tmpLargeImageURL,_tmpRedemptionStartDate,_tmpRedemptionEndDate);
            final String _tmpShopAndScanCartItemID;
            if (_cursor.isNull(_cursorIndexOfShopAndScanCartItemID)) {
              _tmpShopAndScanCartItemID = null;
            } else {
              _tmpShopAndScanCartItemID = _cursor.getString(_cursorIndexOfShopAndScanCartItemID);
            }
            _item.setShopAndScanCartItemID(_tmpShopAndScanCartItemID);
            final long _tmpAddedTimeInMillis;
            _tmpAddedTimeInMillis = _cursor.getLong(_cursorIndexOfAddedTimeInMillis);
            _item.setAddedTimeInMillis(_tmpAddedTimeInMillis);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No type converters are needed, because every column maps to a boolean, an int, a long or a
  // String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

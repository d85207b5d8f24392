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

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import mobile.selrinex.com.meijergo.datamodels.ShopAndScanCartTotals;

/**
 * Room DAO for the cartTotals table, which holds one row (id 1): the cart's latest totals.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ShopAndScanCartTotalDao_Impl implements ShopAndScanCartTotalDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ShopAndScanCartTotals> __insertionAdapterOfShopAndScanCartTotals;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ShopAndScanCartTotalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShopAndScanCartTotals = new EntityInsertionAdapter<ShopAndScanCartTotals>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `cartTotals` (`totalPrice`,`totalSavings`,`id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShopAndScanCartTotals value) {
        stmt.bindDouble(1, value.getTotalPrice());
        stmt.bindDouble(2, value.getTotalSavings());
        stmt.bindLong(3, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM cartTotals";
      }
    };
  }

  @Override
  public void insertCartTotal(final ShopAndScanCartTotals shopAndScanCartTotals) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfShopAndScanCartTotals.insert(shopAndScanCartTotals);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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
  public Flowable<ShopAndScanCartTotals> getCartTotal() {
    final String _sql = "SELECT * FROM cartTotals";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Flowable.fromCallable(new Callable<ShopAndScanCartTotals>() {
      @Override
      public ShopAndScanCartTotals call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          if (!_cursor.moveToFirst()) {
            return null;
          }
          final ShopAndScanCartTotals _result = new ShopAndScanCartTotals(
              _cursor.getDouble(CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice")),
              _cursor.getDouble(CursorUtil.getColumnIndexOrThrow(_cursor, "totalSavings")));
          _result.setId(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

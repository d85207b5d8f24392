package com.selrinex.mobile.digitalshopping.api.cart.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation over the cart_modifications table: one row per failed modification
 * (quantity added, product code, quantity, status code). Each call runs when subscribed.
 */
public final class CartModificationDao_Impl implements CartModificationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CartModificationEntity> __insertionAdapterOfCartModificationEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByCode;

  public CartModificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCartModificationEntity = new EntityInsertionAdapter<CartModificationEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `cart_modifications` (`id`,`quantityAdded`,`code`,`quantity`,`statusCode`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartModificationEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getQuantityAdded());
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        stmt.bindLong(4, value.getQuantity());
        stmt.bindString(5, value.getStatusCode());
      }
    };
    this.__preparedStmtOfDeleteByCode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM cart_modifications WHERE code = ?";
      }
    };
  }

  @Override
  public Single<List<CartModificationEntity>> getAll() {
    return Single.fromCallable(() -> query(RoomSQLiteQuery.acquire("SELECT * FROM cart_modifications", 0)));
  }

  @Override
  public Single<List<CartModificationEntity>> lookupItem(final String code) {
    return Single.fromCallable(() -> {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM cart_modifications WHERE code = ?", 1);
      _statement.bindString(1, code);
      return query(_statement);
    });
  }

  private List<CartModificationEntity> query(RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuantityAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityAdded");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCode");
      final List<CartModificationEntity> _result = new ArrayList<CartModificationEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new CartModificationEntity(
            _cursor.getLong(_cursorIndexOfId),
            _cursor.getLong(_cursorIndexOfQuantityAdded),
            _cursor.isNull(_cursorIndexOfCode) ? null : _cursor.getString(_cursorIndexOfCode),
            _cursor.getLong(_cursorIndexOfQuantity),
            _cursor.getString(_cursorIndexOfStatusCode)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Completable insert(final CartModificationEntity entity) {
    return Completable.fromAction(() -> {
      __db.assertNotSuspendingTransaction();
      __db.beginTransaction();
      try {
        __insertionAdapterOfCartModificationEntity.insert(entity);
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    });
  }

  @Override
  public Completable deleteByCode(final String code) {
    return Completable.fromAction(() -> {
      __db.assertNotSuspendingTransaction();
      final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCode.acquire();
      _stmt.bindString(1, code);
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
        __preparedStmtOfDeleteByCode.release(_stmt);
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

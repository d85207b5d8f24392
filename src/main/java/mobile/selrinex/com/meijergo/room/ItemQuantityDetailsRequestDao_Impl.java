package mobile.selrinex.com.meijergo.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mobile.selrinex.com.meijergo.service.datamodels.audit.AuditLoggingTypeConverter;
import mobile.selrinex.com.meijergo.service.datamodels.audit.ItemQuantityDetailsRequest;

/**
 * Room DAO for the itemQuantity table; every write runs inside its own transaction and every read maps
 * rows back into ItemQuantityDetailsRequest.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ItemQuantityDetailsRequestDao_Impl implements ItemQuantityDetailsRequestDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ItemQuantityDetailsRequest> __insertionAdapterOfItemQuantityDetailsRequest;

  private final SharedSQLiteStatement __preparedStmtOfDeleteItemQuantityRequest;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ItemQuantityDetailsRequestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItemQuantityDetailsRequest = new EntityInsertionAdapter<ItemQuantityDetailsRequest>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `itemQuantity` (`sessionID`,`storeNumber`,`upc`,`itemDescription`,`quantityAdjustment`,`messageNumber`,`itemPrice`,`apiVersion`,`recordType`,`type`,`dateTime`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemQuantityDetailsRequest value) {
        stmt.bindString(1, value.getSessionID());
        stmt.bindLong(2, value.getStoreNumber());
        stmt.bindString(3, value.getUpc());
        stmt.bindString(4, value.getItemDescription());
        stmt.bindLong(5, value.getQuantityAdjustment());
        stmt.bindLong(6, value.getMessageNumber());
        stmt.bindDouble(7, value.getItemPrice());
        stmt.bindLong(8, value.getApiVersion());
        stmt.bindLong(9, value.getRecordType());
        stmt.bindString(10, AuditLoggingTypeConverter.fromEnumType(value.getType()));
        stmt.bindString(11, value.getDateTime());
        stmt.bindLong(12, value.getId());
      }
    };
    this.__preparedStmtOfDeleteItemQuantityRequest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM itemQuantity WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM itemQuantity";
        return _query;
      }
    };
  }

  @Override
  public long insertItemQuantityRequest(final ItemQuantityDetailsRequest value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfItemQuantityDetailsRequest.insertAndReturnId(value);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteItemQuantityRequest(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItemQuantityRequest.acquire();
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteItemQuantityRequest.release(_stmt);
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<ItemQuantityDetailsRequest> getAllItemQuantityRequestsDesc() {
    final String _sql = "SELECT * FROM itemQuantity ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ItemQuantityDetailsRequest> _result = new ArrayList<ItemQuantityDetailsRequest>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ItemQuantityDetailsRequest _item = new ItemQuantityDetailsRequest(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "sessionID")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "storeNumber")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "upc")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "itemDescription")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "quantityAdjustment")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "messageNumber")),
            _cursor.getDouble(CursorUtil.getColumnIndexOrThrow(_cursor, "itemPrice")));
        _item.setApiVersion(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "apiVersion")));
        _item.setRecordType(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "recordType")));
        _item.setType(AuditLoggingTypeConverter.toTypeEnum(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "type"))));
        _item.setDateTime(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime")));
        _item.setId(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

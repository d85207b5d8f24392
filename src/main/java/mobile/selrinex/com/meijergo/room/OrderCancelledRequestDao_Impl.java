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
import mobile.selrinex.com.meijergo.service.datamodels.audit.OrderCancelledManuallyRequest;

/**
 * Room DAO for the orderCancelled table; every write runs inside its own transaction and every read maps
 * rows back into OrderCancelledManuallyRequest.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderCancelledRequestDao_Impl implements OrderCancelledRequestDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OrderCancelledManuallyRequest> __insertionAdapterOfOrderCancelledManuallyRequest;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOrderCancelledRequest;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public OrderCancelledRequestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrderCancelledManuallyRequest = new EntityInsertionAdapter<OrderCancelledManuallyRequest>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `orderCancelled` (`sessionID`,`storeNumber`,`apiVersion`,`recordType`,`type`,`dateTime`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderCancelledManuallyRequest value) {
        stmt.bindString(1, value.getSessionID());
        stmt.bindLong(2, value.getStoreNumber());
        stmt.bindLong(3, value.getApiVersion());
        stmt.bindLong(4, value.getRecordType());
        stmt.bindString(5, AuditLoggingTypeConverter.fromEnumType(value.getType()));
        stmt.bindString(6, value.getDateTime());
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDeleteOrderCancelledRequest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM orderCancelled WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM orderCancelled";
        return _query;
      }
    };
  }

  @Override
  public long insertOrderCancelledRequests(final OrderCancelledManuallyRequest value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfOrderCancelledManuallyRequest.insertAndReturnId(value);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteOrderCancelledRequest(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrderCancelledRequest.acquire();
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOrderCancelledRequest.release(_stmt);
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
  public List<OrderCancelledManuallyRequest> getAllOrderCancelledRequestsDesc() {
    final String _sql = "SELECT * FROM orderCancelled ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<OrderCancelledManuallyRequest> _result = new ArrayList<OrderCancelledManuallyRequest>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OrderCancelledManuallyRequest _item = new OrderCancelledManuallyRequest(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "sessionID")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "storeNumber")));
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

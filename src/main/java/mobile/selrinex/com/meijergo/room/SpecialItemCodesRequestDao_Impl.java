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
import mobile.selrinex.com.meijergo.service.datamodels.audit.SpecialItemHandlingCodesRequest;

/**
 * Room DAO for the specialItemCodes table; every write runs inside its own transaction and every read maps
 * rows back into SpecialItemHandlingCodesRequest.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SpecialItemCodesRequestDao_Impl implements SpecialItemCodesRequestDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SpecialItemHandlingCodesRequest> __insertionAdapterOfSpecialItemHandlingCodesRequest;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSpecialItemCodesRequest;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SpecialItemCodesRequestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSpecialItemHandlingCodesRequest = new EntityInsertionAdapter<SpecialItemHandlingCodesRequest>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `specialItemCodes` (`sessionID`,`storeNumber`,`upc`,`messageNumber`,`itemPrice`,`itemDescription`,`apiVersion`,`recordType`,`type`,`dateTime`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpecialItemHandlingCodesRequest value) {
        stmt.bindString(1, value.getSessionID());
        stmt.bindLong(2, value.getStoreNumber());
        stmt.bindString(3, value.getUpc());
        stmt.bindLong(4, value.getMessageNumber());
        stmt.bindDouble(5, value.getItemPrice());
        stmt.bindString(6, value.getItemDescription());
        stmt.bindLong(7, value.getApiVersion());
        stmt.bindLong(8, value.getRecordType());
        stmt.bindString(9, AuditLoggingTypeConverter.fromEnumType(value.getType()));
        stmt.bindString(10, value.getDateTime());
        stmt.bindLong(11, value.getId());
      }
    };
    this.__preparedStmtOfDeleteSpecialItemCodesRequest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM specialItemCodes WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM specialItemCodes";
        return _query;
      }
    };
  }

  @Override
  public long insertSpecialItemHandlingCodesRequests(final SpecialItemHandlingCodesRequest value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSpecialItemHandlingCodesRequest.insertAndReturnId(value);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteSpecialItemCodesRequest(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSpecialItemCodesRequest.acquire();
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSpecialItemCodesRequest.release(_stmt);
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
  public List<SpecialItemHandlingCodesRequest> getAllSpecialItemCodesRequestsDesc() {
    final String _sql = "SELECT * FROM specialItemCodes ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<SpecialItemHandlingCodesRequest> _result = new ArrayList<SpecialItemHandlingCodesRequest>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SpecialItemHandlingCodesRequest _item = new SpecialItemHandlingCodesRequest(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "sessionID")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "storeNumber")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "upc")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "messageNumber")),
            _cursor.getFloat(CursorUtil.getColumnIndexOrThrow(_cursor, "itemPrice")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "itemDescription")));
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

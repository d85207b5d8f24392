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
import mobile.selrinex.com.meijergo.service.datamodels.audit.StartTripAuditLoggingRequest;

/**
 * Room DAO for the startTrip table; every write runs inside its own transaction and every read maps
 * rows back into StartTripAuditLoggingRequest.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StartTripRequestDao_Impl implements StartTripRequestDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StartTripAuditLoggingRequest> __insertionAdapterOfStartTripAuditLoggingRequest;

  private final SharedSQLiteStatement __preparedStmtOfDeleteStartTripRequest;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StartTripRequestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStartTripAuditLoggingRequest = new EntityInsertionAdapter<StartTripAuditLoggingRequest>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `startTrip` (`sessionID`,`digitalID`,`storeNumber`,`platform`,`mPerksBarcode`,`previousTransferredLane`,`previousSessionID`,`apiVersion`,`recordType`,`type`,`dateTime`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StartTripAuditLoggingRequest value) {
        stmt.bindString(1, value.getSessionID());
        stmt.bindString(2, value.getDigitalID());
        stmt.bindLong(3, value.getStoreNumber());
        stmt.bindString(4, StartTripTypeConverter.fromPlatformInfo(value.getPlatform()));
        stmt.bindString(5, value.getMPerksBarcode());
        stmt.bindString(6, value.getPreviousTransferredLane());
        stmt.bindString(7, value.getPreviousSessionID());
        stmt.bindLong(8, value.getApiVersion());
        stmt.bindLong(9, value.getRecordType());
        stmt.bindString(10, AuditLoggingTypeConverter.fromEnumType(value.getType()));
        stmt.bindString(11, value.getDateTime());
        stmt.bindLong(12, value.getId());
      }
    };
    this.__preparedStmtOfDeleteStartTripRequest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM startTrip WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM startTrip";
        return _query;
      }
    };
  }

  @Override
  public long insertStartTripRequests(final StartTripAuditLoggingRequest value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfStartTripAuditLoggingRequest.insertAndReturnId(value);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteStartTripRequest(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStartTripRequest.acquire();
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteStartTripRequest.release(_stmt);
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
  public List<StartTripAuditLoggingRequest> getAllStartTripRequestsDesc() {
    final String _sql = "SELECT * FROM startTrip ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<StartTripAuditLoggingRequest> _result = new ArrayList<StartTripAuditLoggingRequest>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StartTripAuditLoggingRequest _item = new StartTripAuditLoggingRequest(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "sessionID")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "digitalID")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "storeNumber")),
            StartTripTypeConverter.toPlatformInfo(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "platform"))),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "mPerksBarcode")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "previousTransferredLane")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "previousSessionID")));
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

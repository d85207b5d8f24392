/*
 * Stores TransferToSSCORequest records in the transferToSSCO table through Room, with an
 * insert-or-replace, a delete by id, a delete of every row and a read of all rows with the highest
 * id first. Each write runs in its own transaction, marked successful only after the statement
 * returns, so an exception leaves nothing committed. The insert binds each field to its column and
 * the read maps each column back. The type field goes through AuditLoggingTypeConverter in both
 * directions, and the boolean result is stored as 1 or 0.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mobile.selrinex.com.meijergo.service.datamodels.audit.AuditLoggingTypeConverter;
import mobile.selrinex.com.meijergo.service.datamodels.audit.TransferToSSCORequest;

/**
 * Every public method starts with assertNotSuspendingTransaction, which rejects these blocking
 * calls while a coroutine-based Room transaction is active.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TransferToSSCORequestDao_Impl implements TransferToSSCORequestDao {
  private final RoomDatabase __db;

  // Builds and binds the insert statement for one entity; its nine placeholders follow the column
  // list order.
  private final EntityInsertionAdapter<TransferToSSCORequest> __insertionAdapterOfTransferToSSCORequest;

  // Compiled once and shared; every acquire() must be paired with a release() so the statement can
  // be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTransferToSSCORequest;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TransferToSSCORequestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransferToSSCORequest = new EntityInsertionAdapter<TransferToSSCORequest>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity still holding id 0 is inserted
        // with a NULL id rather than 0, while any other id is written as given; OR REPLACE
        // replaces a row that clashes on a key or unique column instead of failing.
        return "INSERT OR REPLACE INTO `transferToSSCO` (`sessionID`,`storeNumber`,`result`,`SSCOQrCode`,`apiVersion`,`recordType`,`type`,`dateTime`,`id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransferToSSCORequest value) {
        // Each nullable string column binds NULL when its getter returns null; the indexes 1 to 9
        // must match the column order in createQuery.
        if (value.getSessionID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSessionID());
        }
        stmt.bindLong(2, value.getStoreNumber());
        final int _tmpResultInt;
        // Booleans are stored as integers: true becomes 1 and false becomes 0.
        _tmpResultInt = value.getResult() ? 1 : 0;
        stmt.bindLong(3, _tmpResultInt);
        if (value.getSSCOQrCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSSCOQrCode());
        }
        stmt.bindLong(5, value.getApiVersion());
        stmt.bindLong(6, value.getRecordType());
        // The enum type is written in the converter's string form; a null result binds NULL.
        final String _tmpType = AuditLoggingTypeConverter.INSTANCE.fromEnumType(value.getType());
        if (_tmpType == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmpType);
        }
        if (value.getDateTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDateTime());
        }
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfDeleteTransferToSSCORequest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM transferToSSCO WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM transferToSSCO";
        return _query;
      }
    };
  }

  // Returns the row id reported for the inserted row; the transaction commits only if
  // insertAndReturnId completes without throwing, and endTransaction in finally rolls back
  // otherwise.
  @Override
  public long insertTransferToSSCORequests(final TransferToSSCORequest transferToSSCO) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfTransferToSSCORequest.insertAndReturnId(transferToSSCO);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteTransferToSSCORequest(final long id) {
    __db.assertNotSuspendingTransaction();
    // The id is bound to the single placeholder before the transaction starts; the statement is
    // released in finally even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTransferToSSCORequest.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Number of rows removed, 0 when no row has that id.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTransferToSSCORequest.release(_stmt);
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // There is no WHERE clause, so this counts every row removed, 0 on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<TransferToSSCORequest> getAllTransferToSSCORequestsDesc() {
    final String _sql = "SELECT * FROM transferToSSCO ORDER BY id DESC";
    // Takes zero bind arguments; the pooled query object is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfSessionID = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionID");
      final int _cursorIndexOfStoreNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "storeNumber");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
      final int _cursorIndexOfSSCOQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "SSCOQrCode");
      final int _cursorIndexOfApiVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "apiVersion");
      final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "recordType");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sized to the row count; an empty table yields an empty list, never null.
      final List<TransferToSSCORequest> _result = new ArrayList<TransferToSSCORequest>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransferToSSCORequest _item;
        final String _tmpSessionID;
        if (_cursor.isNull(_cursorIndexOfSessionID)) {
          _tmpSessionID = null;
        } else {
          _tmpSessionID = _cursor.getString(_cursorIndexOfSessionID);
        }
        final int _tmpStoreNumber;
        _tmpStoreNumber = _cursor.getInt(_cursorIndexOfStoreNumber);
        final boolean _tmpResult;
        final int _tmpResultInt;
        _tmpResultInt = _cursor.getInt(_cursorIndexOfResult);
        // Any nonzero stored value reads back as true.
        _tmpResult = _tmpResultInt != 0;
        final String _tmpSSCOQrCode;
        if (_cursor.isNull(_cursorIndexOfSSCOQrCode)) {
          _tmpSSCOQrCode = null;
        } else {
          _tmpSSCOQrCode = _cursor.getString(_cursorIndexOfSSCOQrCode);
        }
        // Only the first four fields go through the constructor; the rest are set afterwards from
        // their columns.
        _item = new TransferToSSCORequest(_tmpSessionID,_tmpStoreNumber,_tmpResult,_tmpSSCOQrCode);
        _item.setApiVersion(_cursor.getInt(_cursorIndexOfApiVersion));
        _item.setRecordType(_cursor.getInt(_cursorIndexOfRecordType));
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(AuditLoggingTypeConverter.INSTANCE.toTypeEnum(_tmpType));
        final String _tmpDateTime;
        if (_cursor.isNull(_cursorIndexOfDateTime)) {
          _tmpDateTime = null;
        } else {
          _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
        }
        _item.setDateTime(_tmpDateTime);
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no converter instances to supply, since the audit type converter is used through its
  // static INSTANCE.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

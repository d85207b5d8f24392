package com.selrinex.mobile.serverapi.room.roomdatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.selrinex.mobile.serverapi.room.dao.HomeCardManagementDao;
import com.selrinex.mobile.serverapi.room.dao.HomeCardManagementDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Creates the homecardmanagement table (the signed-in home's card order and dismissed cards), checks it
 * when opened, and hands out the one card DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SelrinexRoomDatabase_Impl extends SelrinexRoomDatabase {
  private volatile HomeCardManagementDao _homeCardManagementDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `homecardmanagement` (`homeCardType` TEXT NOT NULL, `userDigitalId` INTEGER NOT NULL, `cardTitle` TEXT NOT NULL, `userGivenCardPosition` INTEGER NOT NULL, `isCardDismissed` INTEGER NOT NULL, `defaultCardPosition` INTEGER NOT NULL, PRIMARY KEY(`homeCardType`, `userDigitalId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d0a7c41e2b94f6a8c3d1e0f2a4b6c8d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `homecardmanagement`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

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

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(6);
        _columns.put("homeCardType", new TableInfo.Column("homeCardType", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("userDigitalId", new TableInfo.Column("userDigitalId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("cardTitle", new TableInfo.Column("cardTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("userGivenCardPosition", new TableInfo.Column("userGivenCardPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("isCardDismissed", new TableInfo.Column("isCardDismissed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("defaultCardPosition", new TableInfo.Column("defaultCardPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _info = new TableInfo("homecardmanagement", _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existing = TableInfo.read(_db, "homecardmanagement");
        if (! _info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "homecardmanagement(com.selrinex.mobile.serverapi.room.entities.HomeCardManagementEntity).\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5d0a7c41e2b94f6a8c3d1e0f2a4b6c8d", "9e8d7c6b5a4f3e2d1c0b9a8f7e6d5c4b");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "homecardmanagement");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `homecardmanagement`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(HomeCardManagementDao.class, HomeCardManagementDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public HomeCardManagementDao homeCardManagementDao() {
    if (_homeCardManagementDao != null) {
      return _homeCardManagementDao;
    } else {
      synchronized(this) {
        if(_homeCardManagementDao == null) {
          _homeCardManagementDao = new HomeCardManagementDao_Impl(this);
        }
        return _homeCardManagementDao;
      }
    }
  }
}

package com.selrinex.mobile.photo.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Creates the photos_to_print table, checks it when opened, and hands out the one photo DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PhotoRoomDatabase_Impl extends PhotoRoomDatabase {
  private volatile PhotoRoomDao _photoRoomDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `photos_to_print` (`photoId` TEXT NOT NULL, `uri` TEXT NOT NULL, `sourceType` TEXT NOT NULL, PRIMARY KEY(`photoId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b6e1c0b0b1d3f2f0c6a1e4c3d2b1a0f9')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `photos_to_print`");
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
        final HashMap<String, TableInfo.Column> _columnsPhotosToPrint = new HashMap<String, TableInfo.Column>(3);
        _columnsPhotosToPrint.put("photoId", new TableInfo.Column("photoId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotosToPrint.put("uri", new TableInfo.Column("uri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotosToPrint.put("sourceType", new TableInfo.Column("sourceType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhotosToPrint = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhotosToPrint = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhotosToPrint = new TableInfo("photos_to_print", _columnsPhotosToPrint, _foreignKeysPhotosToPrint, _indicesPhotosToPrint);
        final TableInfo _existingPhotosToPrint = TableInfo.read(_db, "photos_to_print");
        if (! _infoPhotosToPrint.equals(_existingPhotosToPrint)) {
          return new RoomOpenHelper.ValidationResult(false, "photos_to_print(com.selrinex.mobile.photo.model.Photo).\n"
                  + " Expected:\n" + _infoPhotosToPrint + "\n"
                  + " Found:\n" + _existingPhotosToPrint);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b6e1c0b0b1d3f2f0c6a1e4c3d2b1a0f9", "0d2f5c3e8a7b6c1d4e9f0a1b2c3d4e5f");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "photos_to_print");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `photos_to_print`");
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
    _typeConvertersMap.put(PhotoRoomDao.class, PhotoRoomDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public PhotoRoomDao photoDao() {
    if (_photoRoomDao != null) {
      return _photoRoomDao;
    } else {
      synchronized(this) {
        if(_photoRoomDao == null) {
          _photoRoomDao = new PhotoRoomDao_Impl(this);
        }
        return _photoRoomDao;
      }
    }
  }
}

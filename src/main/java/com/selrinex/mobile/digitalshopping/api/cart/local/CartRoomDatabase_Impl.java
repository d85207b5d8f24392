package com.selrinex.mobile.digitalshopping.api.cart.local;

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
 * Creates the cart_modifications table, checks it when opened, and hands out the one cart DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CartRoomDatabase_Impl extends CartRoomDatabase {
  private volatile CartModificationDao _cartModificationDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cart_modifications` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `quantityAdded` INTEGER NOT NULL, `code` TEXT, `quantity` INTEGER NOT NULL, `statusCode` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5c0a7e1d2b3f4a6c8e9d0b1a2c3e4f50')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `cart_modifications`");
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
        final HashMap<String, TableInfo.Column> _columnsCartModifications = new HashMap<String, TableInfo.Column>(5);
        _columnsCartModifications.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartModifications.put("quantityAdded", new TableInfo.Column("quantityAdded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartModifications.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartModifications.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartModifications.put("statusCode", new TableInfo.Column("statusCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCartModifications = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCartModifications = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCartModifications = new TableInfo("cart_modifications", _columnsCartModifications, _foreignKeysCartModifications, _indicesCartModifications);
        final TableInfo _existingCartModifications = TableInfo.read(_db, "cart_modifications");
        if (! _infoCartModifications.equals(_existingCartModifications)) {
          return new RoomOpenHelper.ValidationResult(false, "cart_modifications(com.selrinex.mobile.digitalshopping.api.cart.local.CartModificationEntity).\n"
                  + " Expected:\n" + _infoCartModifications + "\n"
                  + " Found:\n" + _existingCartModifications);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5c0a7e1d2b3f4a6c8e9d0b1a2c3e4f50", "7f6e5d4c3b2a19080f1e2d3c4b5a6978");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "cart_modifications");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `cart_modifications`");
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
    _typeConvertersMap.put(CartModificationDao.class, CartModificationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public CartModificationDao cartDao() {
    if (_cartModificationDao != null) {
      return _cartModificationDao;
    } else {
      synchronized(this) {
        if(_cartModificationDao == null) {
          _cartModificationDao = new CartModificationDao_Impl(this);
        }
        return _cartModificationDao;
      }
    }
  }
}

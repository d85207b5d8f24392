package com.selrinex.mobile.photo.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrinex.mobile.photo.model.Photo;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Room DAO implementation over the photos_to_print table: one row per picked photo (id, uri,
 * source type); the photo's size and rotation are not stored.
 */
public final class PhotoRoomDao_Impl implements PhotoRoomDao {
  private final RoomDatabase __db;

  private final PhotoTypeConverters __photoTypeConverters = new PhotoTypeConverters();

  private final EntityInsertionAdapter<Photo> __insertionAdapterOfPhoto;

  private final EntityDeletionOrUpdateAdapter<Photo> __deletionAdapterOfPhoto;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PhotoRoomDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhoto = new EntityInsertionAdapter<Photo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `photos_to_print` (`photoId`,`uri`,`sourceType`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Photo value) {
        stmt.bindString(1, value.getPhotoId());
        stmt.bindString(2, __photoTypeConverters.fromUri(value.getUri()));
        stmt.bindString(3, __photoTypeConverters.fromSourceType(value.getSourceType()));
      }
    };
    this.__deletionAdapterOfPhoto = new EntityDeletionOrUpdateAdapter<Photo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `photos_to_print` WHERE `photoId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Photo value) {
        stmt.bindString(1, value.getPhotoId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM photos_to_print";
      }
    };
  }

  @Override
  public void insert(final Photo photo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPhoto.insert(photo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Photo photo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPhoto.handle(photo);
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

  // The rows are read again each time the invalidation tracker reports a change to the table.
  @Override
  public Flowable<List<Photo>> getPhotosToPrint() {
    return Flowable.create(emitter -> {
      final InvalidationTracker.Observer _observer = new InvalidationTracker.Observer("photos_to_print") {
        @Override
        public void onInvalidated(Set<String> tables) {
          if (!emitter.isCancelled()) {
            emitter.onNext(queryPhotosToPrint());
          }
        }
      };
      __db.getInvalidationTracker().addObserver(_observer);
      emitter.setCancellable(() -> __db.getInvalidationTracker().removeObserver(_observer));
      emitter.onNext(queryPhotosToPrint());
    }, BackpressureStrategy.LATEST);
  }

  private List<Photo> queryPhotosToPrint() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM photos_to_print", 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photoId");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceType");
      final List<Photo> _result = new ArrayList<Photo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new Photo(
            _cursor.getString(_cursorIndexOfPhotoId),
            __photoTypeConverters.toUri(_cursor.getString(_cursorIndexOfUri)),
            __photoTypeConverters.toSourceType(_cursor.getString(_cursorIndexOfSourceType))));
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

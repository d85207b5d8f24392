/*
 * Dagger factory that asks databaseProvider for a PhotoRoomDatabase on every get and passes it to
 * PhotoModule.providePhotosToPrintDao, throwing on a null result. The factory does no caching;
 * PhotoComponentImpl wraps it in DoubleCheck.
 */
package com.selrinex.mobile.photo.di;

import com.selrinex.mobile.photo.room.PhotoRoomDao;
import com.selrinex.mobile.photo.room.PhotoRoomDatabase;

public final class PhotoRoomDaoFactory implements dagger.internal.Factory<PhotoRoomDao> {
  private final javax.inject.Provider<PhotoRoomDatabase> databaseProvider;

  public PhotoRoomDaoFactory(javax.inject.Provider<PhotoRoomDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PhotoRoomDao get() {
    return providePhotoDao(databaseProvider.get());
  }

  public static PhotoRoomDaoFactory create(javax.inject.Provider<PhotoRoomDatabase> databaseProvider) {
    return new PhotoRoomDaoFactory(databaseProvider);
  }

  public static PhotoRoomDao providePhotoDao(PhotoRoomDatabase database) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(PhotoModule.INSTANCE.providePhotosToPrintDao(database));
  }
}

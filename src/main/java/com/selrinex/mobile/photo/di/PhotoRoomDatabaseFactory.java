/*
 * Dagger factory that opens a PhotoRoomDatabase through PhotoModule with the Context from
 * contextProvider, fetched on every get, and throws on null. A new database is built on every call
 * unless the caller caches it; PhotoComponentImpl wraps it in DoubleCheck.
 */
package com.selrinex.mobile.photo.di;

import android.content.Context;

import com.selrinex.mobile.photo.room.PhotoRoomDatabase;

public final class PhotoRoomDatabaseFactory implements dagger.internal.Factory<PhotoRoomDatabase> {
  private final javax.inject.Provider<Context> contextProvider;

  public PhotoRoomDatabaseFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PhotoRoomDatabase get() {
    return providePhotoRoomDatabase(contextProvider.get());
  }

  public static PhotoRoomDatabaseFactory create(javax.inject.Provider<Context> contextProvider) {
    return new PhotoRoomDatabaseFactory(contextProvider);
  }

  public static PhotoRoomDatabase providePhotoRoomDatabase(Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(PhotoModule.INSTANCE.providePhotoRoomDatabase(context));
  }
}

/*
 * Dagger factory that gets the SelrinexRoomDatabase from
 * AppProvidersModule.provideSelrinexRoomDatabase for the provided Context.
 * HomeCardManagementDaoFactory takes this type to reach its DAO, and a null database throws here.
 */
package com.selrinex.mobile.selrinex.dagger;

import android.content.Context;

import com.selrinex.mobile.serverapi.room.roomdatabase.SelrinexRoomDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomDatabaseFactory implements Factory<SelrinexRoomDatabase> {
  private final Provider<Context> contextProvider;

  public RoomDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SelrinexRoomDatabase get() {
    return provideRoomDatabase(contextProvider.get());
  }

  public static SelrinexRoomDatabase provideRoomDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(AppProvidersModule.INSTANCE.provideSelrinexRoomDatabase(context));
  }
}

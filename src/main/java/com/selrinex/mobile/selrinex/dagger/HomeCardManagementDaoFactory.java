/*
 * Dagger factory that gets a HomeCardManagementDao from the SelrinexRoomDatabase its provider
 * supplies, via AppProvidersModule.provideHomeCardManagementDao. Each get() reads the database
 * provider again, so whether every DAO comes from one database depends on how that provider is
 * bound.
 */
package com.selrinex.mobile.selrinex.dagger;

import com.selrinex.mobile.serverapi.room.dao.HomeCardManagementDao;
import com.selrinex.mobile.serverapi.room.roomdatabase.SelrinexRoomDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeCardManagementDaoFactory implements Factory<HomeCardManagementDao> {
  private final Provider<SelrinexRoomDatabase> databaseProvider;

  public HomeCardManagementDaoFactory(
      Provider<SelrinexRoomDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public HomeCardManagementDao get() {
    return provideHomeCardManagementDao(databaseProvider.get());
  }

  public static HomeCardManagementDao provideHomeCardManagementDao(
      SelrinexRoomDatabase database) {
    return Preconditions.checkNotNullFromProvides(AppProvidersModule.INSTANCE.provideHomeCardManagementDao(database));
  }
}

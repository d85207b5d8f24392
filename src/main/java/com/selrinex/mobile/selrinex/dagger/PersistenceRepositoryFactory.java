/*
 * Dagger factory that exposes a UserManager as a ShopperSession. It passes the provided
 * UserManager to AppProvidersModule.provideUserManager and returns the result typed as
 * ShopperSession.
 */
package com.selrinex.mobile.selrinex.dagger;

import com.selrinex.mobile.persistence.ShopperSession;
import com.selrinex.mobile.persistence.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceRepositoryFactory implements Factory<ShopperSession> {
  private final Provider<UserManager> persistenceProvider;

  public PersistenceRepositoryFactory(Provider<UserManager> persistenceProvider) {
    this.persistenceProvider = persistenceProvider;
  }

  @Override
  public ShopperSession get() {
    return providePersistenceRepository(persistenceProvider.get());
  }

  public static ShopperSession providePersistenceRepository(UserManager persistence) {
    // The null check throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(AppProvidersModule.INSTANCE.provideUserManager(persistence));
  }
}

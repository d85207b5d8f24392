/*
 * Dagger factory that obtains the StringDataStore for the given Context from ServiceModule, so
 * callers can read a string flow.
 */
package com.selrinex.mobile.shopandscan.injection;

import android.content.Context;

import com.selrinex.mobile.shopandscan.datastore.StringDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StringDataStoreFactory implements Factory<StringDataStore> {
  private final Provider<Context> contextProvider;

  public StringDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StringDataStore get() {
    // Runs the ServiceModule call on every get; the component caches the result once per component
    // through DoubleCheck.
    return provideStringDataStore(contextProvider.get());
  }

  public static StringDataStoreFactory create(Provider<Context> contextProvider) {
    return new StringDataStoreFactory(contextProvider);
  }

  public static StringDataStore provideStringDataStore(Context context) {
    // A null from ServiceModule raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideDataStore(context));
  }
}

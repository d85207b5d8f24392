/*
 * Supplies a Whorlwind instance to Dagger. get pulls a Context from the injected provider on each
 * call and passes it to provideWhorlwind, which builds the storage through
 * PasswordStorageProvider.
 */
package com.selrinex.mobile.selrinex.fingerprint;

import android.content.Context;

import com.squareup.whorlwind.Whorlwind;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FingerprintWhorlwindFactory implements Factory<Whorlwind> {
  private final Provider<Context> contextProvider;

  public FingerprintWhorlwindFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Whorlwind get() {
    return provideWhorlwind(contextProvider.get());
  }

  public static Whorlwind provideWhorlwind(Context context) {
    // checkNotNullFromProvides throws if the storage comes back null, so callers never receive a
    // null Whorlwind.
    return Preconditions.checkNotNullFromProvides(PasswordStorageProvider.INSTANCE.createPasswordStorage(context));
  }
}

/*
 * Creates the ConstructorIo search client from the Context held at construction, by delegating to
 * ConstructorClientModule.INSTANCE.createClient.
 */
package com.selrinex.mobile.products.network.constructor;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.constructor.core.ConstructorIo;

/**
 * A provider-factory of {@link ConstructorIo} instance for making Constructor search-related requests
 */
public final class ConstructorClientFactory implements Factory<ConstructorIo> {
  /**
   * This is a plain value, not a Provider, so every get() passes the same Context to the module.
   */
  private final Context applicationContext;

  public ConstructorClientFactory(Context applicationContext) {
    this.applicationContext = applicationContext;
  }

  @Override
  public ConstructorIo get() {
    return createConstructorClient(applicationContext);
  }

  public static ConstructorIo createConstructorClient(Context applicationContext) {
    return Preconditions.checkNotNullFromProvides(ConstructorClientModule.INSTANCE.createClient(applicationContext));
  }
}

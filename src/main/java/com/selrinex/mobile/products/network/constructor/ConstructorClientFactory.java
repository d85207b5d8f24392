package com.selrinex.mobile.products.network.constructor;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.constructor.core.b;

/**
 * A provider-factory of {@link b} instance for making Constructor search-related requests
 */
public final class ConstructorClientFactory implements Factory<b> {
  public static b createConstructorClient(Context applicationContext) {
    // The client is built from the application context; a null client fails at creation.
    return Preconditions.e(ConstructorClientModule.INSTANCE.createClient(applicationContext));
  }
}

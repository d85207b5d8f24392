/*
 * Dagger factory with no inputs that supplies CoroutineDispatchers.INSTANCE.ioDispatcher(), the
 * shared Dispatchers.IO, and throws NullPointerException on null.
 */
package com.selrinex.mobile.instoreshopping.injection;

import kotlinx.coroutines.CoroutineDispatcher;

public final class IoDispatcherFactory implements dagger.internal.Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideIoDispatcher();
  }

  public static CoroutineDispatcher provideIoDispatcher() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(CoroutineDispatchers.INSTANCE.ioDispatcher());
  }
}

/*
 * Dagger factory with no inputs that supplies CoroutineDispatchers.INSTANCE.defaultDispatcher(),
 * the shared Dispatchers.Default, and throws NullPointerException on null.
 */
package com.selrinex.mobile.instoreshopping.injection;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DefaultDispatcherFactory implements dagger.internal.Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideDefaultDispatcher();
  }

  public static CoroutineDispatcher provideDefaultDispatcher() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(CoroutineDispatchers.INSTANCE.defaultDispatcher());
  }
}

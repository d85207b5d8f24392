/*
 * Dagger factory with no inputs that returns the ExecutorService from
 * AppProvidersModule.provideExecutorService. It throws if that is null, and this class keeps no
 * instance.
 */
package com.selrinex.mobile.selrinex.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

public final class ExecutorServiceFactory implements Factory<ExecutorService> {
  @Override
  public ExecutorService get() {
    return provideExecutorService();
  }

  public static ExecutorService provideExecutorService() {
    return Preconditions.checkNotNullFromProvides(AppProvidersModule.INSTANCE.provideExecutorService());
  }
}

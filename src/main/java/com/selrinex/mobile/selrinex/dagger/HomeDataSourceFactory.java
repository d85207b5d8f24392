/*
 * Exposes an AzureHomeDataSource as the HomeDataSource type. The static method passes it through
 * ApiModule.bindHomeDataSource and rejects a null result with an exception.
 */
package com.selrinex.mobile.selrinex.dagger;

import com.selrinex.mobile.selrinex.activity.home.api.AzureHomeDataSource;
import com.selrinex.mobile.selrinex.activity.home.api.HomeDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeDataSourceFactory {
  public static HomeDataSource provideHomeDataSource(AzureHomeDataSource azureHomeDataSource) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.bindHomeDataSource(azureHomeDataSource));
  }
}

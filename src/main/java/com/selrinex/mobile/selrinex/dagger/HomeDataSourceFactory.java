package com.selrinex.mobile.selrinex.dagger;

import com.selrinex.mobile.selrinex.activity.home.api.AzureHomeDataSource;
import com.selrinex.mobile.selrinex.activity.home.api.HomeDataSource;

import dagger.internal.d;
import dagger.internal.h;

/**
 * Exposes the Azure-backed data source under the HomeDataSource interface.
 */
public final class HomeDataSourceFactory implements d<HomeDataSource> {
  public static HomeDataSource provideHomeDataSource(AzureHomeDataSource azureHomeDataSource) {
    // Callers depending on HomeDataSource get the AzureHomeDataSource instance that ApiModule's
    // bindHomeDataSource returns.
    return h.e(ApiModule.INSTANCE.bindHomeDataSource(azureHomeDataSource));
  }
}

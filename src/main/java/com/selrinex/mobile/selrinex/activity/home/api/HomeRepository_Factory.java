/*
 * Supplies HomeRepository instances for Dagger from a single HomeDataSource provider, which is
 * resolved only when get runs.
 */
package com.selrinex.mobile.selrinex.activity.home.api;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeRepository_Factory implements Factory<HomeRepository> {
  private final Provider<HomeDataSource> homeDataSourceProvider;

  public HomeRepository_Factory(Provider<HomeDataSource> homeDataSourceProvider) {
    this.homeDataSourceProvider = homeDataSourceProvider;
  }

  @Override
  public HomeRepository get() {
    // Each call builds a new HomeRepository, but the data source it gets may be shared if its
    // provider is scoped.
    return newInstance(homeDataSourceProvider.get());
  }

  public static HomeRepository_Factory create(Provider<HomeDataSource> homeDataSourceProvider) {
    return new HomeRepository_Factory(homeDataSourceProvider);
  }

  public static HomeRepository newInstance(HomeDataSource homeDataSource) {
    return new HomeRepository(homeDataSource);
  }
}

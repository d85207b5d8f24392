/*
 * Supplies DepartmentTiersApi. get() takes a base URL and OkHttpClient from its providers, and
 * createDeptNavService hands them to ApiModule.INSTANCE.createDepartmentTiersApi.
 */
package com.selrinex.mobile.products.network.hybris;

import com.selrinex.mobile.products.network.deptnav.DepartmentTiersApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class HybrisDeptNavServiceFactory implements Factory<DepartmentTiersApi> {
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  public HybrisDeptNavServiceFactory(Provider<HttpUrl> baseUrlProvider,
      Provider<OkHttpClient> clientProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public DepartmentTiersApi get() {
    // Each get() queries both providers again. Which client arrives depends on how OkHttpClient is
    // bound, since more than one factory here produces one.
    return createDeptNavService(baseUrlProvider.get(), clientProvider.get());
  }

  public static DepartmentTiersApi createDeptNavService(HttpUrl baseUrl, OkHttpClient client) {
    // Rejects a null API with NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.createDepartmentTiersApi(baseUrl, client));
  }
}

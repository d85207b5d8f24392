package com.selrinex.mobile.products.network.hybris;

import com.selrinex.mobile.products.network.deptnav.DepartmentTiersApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class HybrisDeptNavServiceFactory implements Factory<DepartmentTiersApi> {
  public static DepartmentTiersApi createDeptNavService(HttpUrl baseUrl, OkHttpClient client) {
    // Department tiers API bound to the given base URL and client; null fails here.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.createDepartmentTiersApi(baseUrl, client));
  }
}

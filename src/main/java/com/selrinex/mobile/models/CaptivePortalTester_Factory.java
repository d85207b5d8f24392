/*
 * Builds CaptivePortalTester instances for Dagger, asking the provider for an OkHttpClient on each
 * get call and passing it to the constructor.
 */
package com.selrinex.mobile.models;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CaptivePortalTester_Factory implements Factory<CaptivePortalTester> {
  private final Provider<OkHttpClient> clientProvider;

  public CaptivePortalTester_Factory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public CaptivePortalTester get() {
    return newInstance(clientProvider.get());
  }

  public static CaptivePortalTester_Factory create(Provider<OkHttpClient> clientProvider) {
    return new CaptivePortalTester_Factory(clientProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a client.
   */
  public static CaptivePortalTester newInstance(OkHttpClient client) {
    return new CaptivePortalTester(client);
  }
}

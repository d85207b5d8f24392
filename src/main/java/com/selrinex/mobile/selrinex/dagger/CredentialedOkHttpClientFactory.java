/*
 * Dagger factory for an OkHttpClient that HttpClientModule.provideClientWithBasicAuth builds from
 * an API key string, a password string and a NetworkConfig. Each get() reads all three providers.
 */
package com.selrinex.mobile.selrinex.dagger;

import com.selrinex.mobile.core.util.networking.NetworkConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CredentialedOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Both String providers have the same type, so their order in the constructor decides which
   * value is the key and which is the password.
   */
  private final Provider<String> apiKeyProvider;

  private final Provider<String> passwordProvider;

  private final Provider<NetworkConfig> configProvider;

  public CredentialedOkHttpClientFactory(Provider<String> apiKeyProvider,
      Provider<String> passwordProvider, Provider<NetworkConfig> configProvider) {
    this.apiKeyProvider = apiKeyProvider;
    this.passwordProvider = passwordProvider;
    this.configProvider = configProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(apiKeyProvider.get(), passwordProvider.get(), configProvider.get());
  }

  public static OkHttpClient provideOkHttpClient(String apiKey, String password,
      NetworkConfig config) {
    return Preconditions.checkNotNullFromProvides(HttpClientModule.INSTANCE.provideClientWithBasicAuth(apiKey, password, config));
  }
}

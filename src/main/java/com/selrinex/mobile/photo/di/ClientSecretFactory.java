/*
 * Dagger factory for the String returned by PhotoModule.INSTANCE.getStoreId(); get and
 * provideClientSecret both throw if it is null. getInstance returns a single shared instance,
 * created lazily through the nested holder class.
 */
package com.selrinex.mobile.photo.di;

public final class ClientSecretFactory implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return provideClientSecret();
  }

  public static ClientSecretFactory getInstance() {
    return ClientSecretFactoryHolder.getInstance();
  }

  public static String provideClientSecret() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(PhotoModule.INSTANCE.getStoreId());
  }

  private static final class ClientSecretFactoryHolder {
    private static final ClientSecretFactory INSTANCE = new ClientSecretFactory();

    static ClientSecretFactory getInstance() {
      return INSTANCE;
    }
  }
}

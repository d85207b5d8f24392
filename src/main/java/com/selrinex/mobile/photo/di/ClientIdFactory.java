/*
 * Dagger factory for the String returned by PhotoModule.INSTANCE.getApiKey(); get and
 * provideClientId both throw if that value is null. getInstance returns one shared, stateless
 * instance held in a lazily loaded holder class.
 */
package com.selrinex.mobile.photo.di;

public final class ClientIdFactory implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return provideClientId();
  }

  public static ClientIdFactory getInstance() {
    return ClientIdFactoryHolder.getInstance();
  }

  public static String provideClientId() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(PhotoModule.INSTANCE.getApiKey());
  }

  private static final class ClientIdFactoryHolder {
    private static final ClientIdFactory INSTANCE = new ClientIdFactory();

    static ClientIdFactory getInstance() {
      return INSTANCE;
    }
  }
}

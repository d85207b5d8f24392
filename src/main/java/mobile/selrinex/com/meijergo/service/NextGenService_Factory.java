/*
 * Supplies NextGenService instances: each get() reads a NextGenAPI from the held provider and
 * passes it to newInstance, which calls the service constructor.
 */
package mobile.selrinex.com.meijergo.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.selrinex.com.meijergo.service.apis.NextGenAPI;

@SuppressWarnings("unchecked")
public final class NextGenService_Factory implements Factory<NextGenService> {
  private final Provider<NextGenAPI> nextGenAPIProvider;

  public NextGenService_Factory(Provider<NextGenAPI> nextGenAPIProvider) {
    this.nextGenAPIProvider = nextGenAPIProvider;
  }

  @Override
  public NextGenService get() {
    return newInstance(nextGenAPIProvider.get());
  }

  /**
   * Only stores the provider; the API is first resolved when get() is called.
   */
  public static NextGenService_Factory create(Provider<NextGenAPI> nextGenAPIProvider) {
    return new NextGenService_Factory(nextGenAPIProvider);
  }

  public static NextGenService newInstance(NextGenAPI nextGenAPI) {
    return new NextGenService(nextGenAPI);
  }
}

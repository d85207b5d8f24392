/*
 * Supplies NextGenRecreateCartProcess objects that depend on a NextGenShoppingTripRepository.
 * create() stores a provider of that repository, and get() fetches a repository from it and passes
 * it to newInstance(), which calls the constructor. newInstance() can also be used directly by
 * code that already holds a repository.
 */
package mobile.selrinex.com.meijergo.processes;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.selrinex.com.meijergo.service.repositories.NextGenShoppingTripRepository;

public final class NextGenRecreateCartProcess_Factory implements Factory<NextGenRecreateCartProcess> {
  private final Provider<NextGenShoppingTripRepository> shoppingTripRepositoryProvider;

  public NextGenRecreateCartProcess_Factory(
      Provider<NextGenShoppingTripRepository> shoppingTripRepositoryProvider) {
    this.shoppingTripRepositoryProvider = shoppingTripRepositoryProvider;
  }

  public static NextGenRecreateCartProcess_Factory create(
      Provider<NextGenShoppingTripRepository> shoppingTripRepositoryProvider) {
    return new NextGenRecreateCartProcess_Factory(shoppingTripRepositoryProvider);
  }

  public static NextGenRecreateCartProcess newInstance(
      NextGenShoppingTripRepository shoppingTripRepository) {
    return new NextGenRecreateCartProcess(shoppingTripRepository);
  }

  /**
   * The repository provider is queried on every call, so how far repositories are shared depends
   * on that provider.
   */
  @Override
  public NextGenRecreateCartProcess get() {
    return newInstance(shoppingTripRepositoryProvider.get());
  }
}

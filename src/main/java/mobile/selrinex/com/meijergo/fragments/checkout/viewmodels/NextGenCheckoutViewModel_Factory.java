/*
 * Supplies NextGenCheckoutViewModel instances through the Dagger Factory interface. The three
 * providers are stored on construction. Each get() resolves all three right away and passes them
 * to newInstance, which calls the constructor directly. Unlike the checkout assisted factory, this
 * view model needs no values from the caller.
 */
package mobile.selrinex.com.meijergo.fragments.checkout.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.selrinex.com.meijergo.classes.RecreateCartProcessProvider;
import mobile.selrinex.com.meijergo.managers.TripManager;
import mobile.selrinex.com.meijergo.service.repositories.NextGenShoppingTripRepository;

public final class NextGenCheckoutViewModel_Factory implements Factory<NextGenCheckoutViewModel> {
  private final Provider<TripManager> tripManagerProvider;

  private final Provider<NextGenShoppingTripRepository> shoppingTripRepositoryProvider;

  private final Provider<RecreateCartProcessProvider> recreateCartProcessProvider;

  public NextGenCheckoutViewModel_Factory(Provider<TripManager> tripManagerProvider,
      Provider<NextGenShoppingTripRepository> shoppingTripRepositoryProvider,
      Provider<RecreateCartProcessProvider> recreateCartProcessProvider) {
    this.tripManagerProvider = tripManagerProvider;
    this.shoppingTripRepositoryProvider = shoppingTripRepositoryProvider;
    this.recreateCartProcessProvider = recreateCartProcessProvider;
  }

  /**
   * Providers are asked in constructor order: trip manager, then repository, then cart-recreation
   * provider. If one throws, the later ones are never asked. Each call returns a new view model.
   */
  @Override
  public NextGenCheckoutViewModel get() {
    return newInstance(tripManagerProvider.get(), shoppingTripRepositoryProvider.get(), recreateCartProcessProvider.get());
  }

  public static NextGenCheckoutViewModel_Factory create(Provider<TripManager> tripManagerProvider,
      Provider<NextGenShoppingTripRepository> shoppingTripRepositoryProvider,
      Provider<RecreateCartProcessProvider> recreateCartProcessProvider) {
    return new NextGenCheckoutViewModel_Factory(tripManagerProvider, shoppingTripRepositoryProvider, recreateCartProcessProvider);
  }

  /**
   * Takes already-resolved objects, so code that has the three dependencies in hand can build the
   * view model without going through providers.
   */
  public static NextGenCheckoutViewModel newInstance(TripManager tripManager,
      NextGenShoppingTripRepository shoppingTripRepository,
      RecreateCartProcessProvider recreateCartProcessProvider) {
    return new NextGenCheckoutViewModel(tripManager, shoppingTripRepository, recreateCartProcessProvider);
  }
}

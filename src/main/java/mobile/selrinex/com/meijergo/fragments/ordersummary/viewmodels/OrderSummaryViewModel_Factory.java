/*
 * Builds OrderSummaryViewModel instances for Dagger from a TripManager and a
 * NextGenShoppingTripRepository. create stores a Provider for each. Each get() reads both
 * providers and passes the values to the static newInstance, which calls the view model
 * constructor, trip manager first.
 */
package mobile.selrinex.com.meijergo.fragments.ordersummary.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.selrinex.com.meijergo.managers.TripManager;
import mobile.selrinex.com.meijergo.service.repositories.NextGenShoppingTripRepository;

public final class OrderSummaryViewModel_Factory implements Factory<OrderSummaryViewModel> {
  private final Provider<TripManager> tripManagerProvider;

  /**
   * Despite its name, this field holds a Provider of NextGenShoppingTripRepository, not of
   * ShoppingTripRepositoryProvider as in the key-in factories.
   */
  private final Provider<NextGenShoppingTripRepository> shoppingTripRepositoryProvider;

  public OrderSummaryViewModel_Factory(Provider<TripManager> tripManagerProvider,
      Provider<NextGenShoppingTripRepository> shoppingTripRepositoryProvider) {
    this.tripManagerProvider = tripManagerProvider;
    this.shoppingTripRepositoryProvider = shoppingTripRepositoryProvider;
  }

  @Override
  public OrderSummaryViewModel get() {
    // The trip manager is fetched before the repository, and every call builds a new view model.
    return newInstance(tripManagerProvider.get(), shoppingTripRepositoryProvider.get());
  }

  public static OrderSummaryViewModel_Factory create(Provider<TripManager> tripManagerProvider,
      Provider<NextGenShoppingTripRepository> shoppingTripRepositoryProvider) {
    return new OrderSummaryViewModel_Factory(tripManagerProvider, shoppingTripRepositoryProvider);
  }

  /**
   * The argument order must match the OrderSummaryViewModel constructor: trip manager, then
   * repository.
   */
  public static OrderSummaryViewModel newInstance(TripManager tripManager,
      NextGenShoppingTripRepository shoppingTripRepository) {
    return new OrderSummaryViewModel(tripManager, shoppingTripRepository);
  }
}

/*
 * Builds KeyInItemQuantityViewModel instances for Dagger from the same three dependencies that the
 * key-in code view model takes: a ShoppingTripRepositoryProvider, a CouponRepository and a
 * TripManager. create stores one Provider for each. Every get() reads all three and forwards them
 * to the static newInstance, which calls the view model constructor. The static method also lets
 * callers holding the dependencies build the view model without a factory.
 */
package mobile.selrinex.com.meijergo.fragments.keyinitem.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.selrinex.com.meijergo.classes.ShoppingTripRepositoryProvider;
import mobile.selrinex.com.meijergo.managers.TripManager;
import mobile.selrinex.com.meijergo.service.repositories.CouponRepository;

public final class KeyInItemQuantityViewModel_Factory implements Factory<KeyInItemQuantityViewModel> {
  private final Provider<ShoppingTripRepositoryProvider> shoppingTripRepositoryProvider;

  private final Provider<CouponRepository> couponRepositoryProvider;

  private final Provider<TripManager> tripManagerProvider;

  public KeyInItemQuantityViewModel_Factory(
      Provider<ShoppingTripRepositoryProvider> shoppingTripRepositoryProvider,
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<TripManager> tripManagerProvider) {
    this.shoppingTripRepositoryProvider = shoppingTripRepositoryProvider;
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.tripManagerProvider = tripManagerProvider;
  }

  @Override
  public KeyInItemQuantityViewModel get() {
    // The providers are read on each call, in argument order, so every get() yields a new view
    // model built from whatever the providers hand out at that moment.
    return newInstance(shoppingTripRepositoryProvider.get(), couponRepositoryProvider.get(), tripManagerProvider.get());
  }

  public static KeyInItemQuantityViewModel_Factory create(
      Provider<ShoppingTripRepositoryProvider> shoppingTripRepositoryProvider,
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<TripManager> tripManagerProvider) {
    return new KeyInItemQuantityViewModel_Factory(shoppingTripRepositoryProvider, couponRepositoryProvider, tripManagerProvider);
  }

  /**
   * The parameter order must match the KeyInItemQuantityViewModel constructor: repository
   * provider, coupon repository, then trip manager. Values are passed through unchecked.
   */
  public static KeyInItemQuantityViewModel newInstance(
      ShoppingTripRepositoryProvider shoppingTripRepositoryProvider,
      CouponRepository couponRepository, TripManager tripManager) {
    return new KeyInItemQuantityViewModel(shoppingTripRepositoryProvider, couponRepository, tripManager);
  }
}

/*
 * Builds KeyInItemCodeViewModel instances for Dagger from three dependencies: a
 * ShoppingTripRepositoryProvider, a CouponRepository and a TripManager. create stores one Provider
 * for each. Every get() asks all three providers for a value and passes them to newInstance, which
 * calls the view model constructor. Because newInstance is static, code that already holds the
 * three dependencies can build a view model without a factory object.
 */
package mobile.selrinex.com.meijergo.fragments.keyinitem.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.selrinex.com.meijergo.classes.ShoppingTripRepositoryProvider;
import mobile.selrinex.com.meijergo.managers.TripManager;
import mobile.selrinex.com.meijergo.service.repositories.CouponRepository;

public final class KeyInItemCodeViewModel_Factory implements Factory<KeyInItemCodeViewModel> {
  private final Provider<ShoppingTripRepositoryProvider> shoppingTripRepositoryProvider;

  private final Provider<CouponRepository> couponRepositoryProvider;

  private final Provider<TripManager> tripManagerProvider;

  public KeyInItemCodeViewModel_Factory(
      Provider<ShoppingTripRepositoryProvider> shoppingTripRepositoryProvider,
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<TripManager> tripManagerProvider) {
    this.shoppingTripRepositoryProvider = shoppingTripRepositoryProvider;
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.tripManagerProvider = tripManagerProvider;
  }

  @Override
  public KeyInItemCodeViewModel get() {
    // The arguments are evaluated left to right, so the repository provider is asked first and the
    // trip manager last. A new view model is returned on each call, because newInstance always
    // uses new.
    return newInstance(shoppingTripRepositoryProvider.get(), couponRepositoryProvider.get(), tripManagerProvider.get());
  }

  public static KeyInItemCodeViewModel_Factory create(
      Provider<ShoppingTripRepositoryProvider> shoppingTripRepositoryProvider,
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<TripManager> tripManagerProvider) {
    return new KeyInItemCodeViewModel_Factory(shoppingTripRepositoryProvider, couponRepositoryProvider, tripManagerProvider);
  }

  /**
   * The parameter order must match the KeyInItemCodeViewModel constructor: repository provider,
   * then coupon repository, then trip manager. No null checks happen here.
   */
  public static KeyInItemCodeViewModel newInstance(ShoppingTripRepositoryProvider shoppingTripRepositoryProvider,
      CouponRepository couponRepository, TripManager tripManager) {
    return new KeyInItemCodeViewModel(shoppingTripRepositoryProvider, couponRepository, tripManager);
  }
}

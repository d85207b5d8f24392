/*
 * Builds CartViewModel instances by combining three injected dependencies with a delegate and a
 * flag that the caller passes in. The providers are stored unresolved and are only asked for
 * values inside create, so each call draws from every provider anew.
 */
package mobile.selrinex.com.meijergo.fragments.scanning.viewmodels;

import javax.inject.Provider;

import mobile.selrinex.com.meijergo.classes.ShoppingTripRepositoryProvider;
import mobile.selrinex.com.meijergo.managers.TripManager;
import mobile.selrinex.com.meijergo.service.repositories.CouponRepository;

public final class CartViewModel_AssistedFactory implements CartViewModel.CartViewModelFactory {
  private final Provider<ShoppingTripRepositoryProvider> shoppingTripRepositoryProvider;

  private final Provider<TripManager> tripManager;

  private final Provider<CouponRepository> couponRepository;

  public CartViewModel_AssistedFactory(
      Provider<ShoppingTripRepositoryProvider> shoppingTripRepositoryProvider,
      Provider<TripManager> tripManager, Provider<CouponRepository> couponRepository) {
    this.shoppingTripRepositoryProvider = shoppingTripRepositoryProvider;
    this.tripManager = tripManager;
    this.couponRepository = couponRepository;
  }

  @Override
  public CartViewModel create(CartViewModel.CartViewModelDelegate delegate, boolean flag) {
    // Argument order must match the CartViewModel constructor: the trip repository provider, trip
    // manager and coupon repository come first, then delegate and flag, which are passed through
    // unchanged.
    return new CartViewModel(shoppingTripRepositoryProvider.get(), tripManager.get(), couponRepository.get(), delegate, flag);
  }
}

/*
 * Implements Dagger's Factory so the graph can obtain a CartViewModel_AssistedFactory from three
 * stored providers. The static create only builds this factory and resolves nothing. newInstance
 * builds the assisted factory directly from providers. get calls newInstance, so every get returns
 * a new CartViewModel_AssistedFactory that wraps these same provider objects.
 */
package mobile.selrinex.com.meijergo.fragments.scanning.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.selrinex.com.meijergo.classes.ShoppingTripRepositoryProvider;
import mobile.selrinex.com.meijergo.managers.TripManager;
import mobile.selrinex.com.meijergo.service.repositories.CouponRepository;

public final class CartViewModel_AssistedFactory_Factory implements Factory<CartViewModel_AssistedFactory> {
  private final Provider<ShoppingTripRepositoryProvider> shoppingTripRepositoryProvider;

  private final Provider<TripManager> tripManagerProvider;

  private final Provider<CouponRepository> couponRepositoryProvider;

  public CartViewModel_AssistedFactory_Factory(
      Provider<ShoppingTripRepositoryProvider> shoppingTripRepositoryProvider,
      Provider<TripManager> tripManagerProvider,
      Provider<CouponRepository> couponRepositoryProvider) {
    this.shoppingTripRepositoryProvider = shoppingTripRepositoryProvider;
    this.tripManagerProvider = tripManagerProvider;
    this.couponRepositoryProvider = couponRepositoryProvider;
  }

  /**
   * Static entry point for wiring: it only stores the three providers, and no dependency is
   * resolved at this stage.
   */
  public static CartViewModel_AssistedFactory_Factory create(
      Provider<ShoppingTripRepositoryProvider> shoppingTripRepositoryProvider,
      Provider<TripManager> tripManagerProvider,
      Provider<CouponRepository> couponRepositoryProvider) {
    return new CartViewModel_AssistedFactory_Factory(shoppingTripRepositoryProvider, tripManagerProvider, couponRepositoryProvider);
  }

  /**
   * The providers themselves are handed on, not their values, so resolution waits until
   * CartViewModel_AssistedFactory.create runs for each view model.
   */
  public static CartViewModel_AssistedFactory newInstance(
      Provider<ShoppingTripRepositoryProvider> shoppingTripRepositoryProvider,
      Provider<TripManager> tripManagerProvider,
      Provider<CouponRepository> couponRepositoryProvider) {
    return new CartViewModel_AssistedFactory(shoppingTripRepositoryProvider, tripManagerProvider, couponRepositoryProvider);
  }

  @Override
  public CartViewModel_AssistedFactory get() {
    // Nothing is cached here, so each call allocates another assisted factory, and all of them
    // share the providers held by this object.
    return newInstance(shoppingTripRepositoryProvider, tripManagerProvider, couponRepositoryProvider);
  }
}

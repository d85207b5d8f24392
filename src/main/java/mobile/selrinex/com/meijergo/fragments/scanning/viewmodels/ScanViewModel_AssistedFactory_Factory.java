/*
 * Implements Dagger's Factory for ScanViewModel_AssistedFactory and holds the four providers that
 * it needs. The static create builds this factory, newInstance builds the assisted factory
 * directly, and get routes through newInstance. Every get therefore yields a fresh assisted
 * factory around the same four providers, and dependencies are resolved later, when a scan view
 * model is created.
 */
package mobile.selrinex.com.meijergo.fragments.scanning.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.selrinex.com.meijergo.classes.ShoppingTripRepositoryProvider;
import mobile.selrinex.com.meijergo.managers.ScanAlertManager;
import mobile.selrinex.com.meijergo.managers.TripManager;
import mobile.selrinex.com.meijergo.utils.Throttle;

public final class ScanViewModel_AssistedFactory_Factory implements Factory<ScanViewModel_AssistedFactory> {
  private final Provider<ShoppingTripRepositoryProvider> shoppingTripRepositoryProvider;

  private final Provider<ScanAlertManager> scanAlertManagerProvider;

  private final Provider<TripManager> tripManagerProvider;

  private final Provider<Throttle> throttleProvider;

  public ScanViewModel_AssistedFactory_Factory(
      Provider<ShoppingTripRepositoryProvider> shoppingTripRepositoryProvider,
      Provider<ScanAlertManager> scanAlertManagerProvider,
      Provider<TripManager> tripManagerProvider, Provider<Throttle> throttleProvider) {
    this.shoppingTripRepositoryProvider = shoppingTripRepositoryProvider;
    this.scanAlertManagerProvider = scanAlertManagerProvider;
    this.tripManagerProvider = tripManagerProvider;
    this.throttleProvider = throttleProvider;
  }

  /**
   * Only stores the providers, so building this factory never touches the alert manager, trip
   * manager or throttle.
   */
  public static ScanViewModel_AssistedFactory_Factory create(
      Provider<ShoppingTripRepositoryProvider> shoppingTripRepositoryProvider,
      Provider<ScanAlertManager> scanAlertManagerProvider,
      Provider<TripManager> tripManagerProvider, Provider<Throttle> throttleProvider) {
    return new ScanViewModel_AssistedFactory_Factory(shoppingTripRepositoryProvider, scanAlertManagerProvider, tripManagerProvider, throttleProvider);
  }

  /**
   * Usable without a factory instance. It passes the providers unresolved, so no ScanAlertManager
   * or Throttle is obtained until ScanViewModel_AssistedFactory.create runs.
   */
  public static ScanViewModel_AssistedFactory newInstance(
      Provider<ShoppingTripRepositoryProvider> shoppingTripRepositoryProvider,
      Provider<ScanAlertManager> scanAlertManagerProvider, Provider<TripManager> tripManagerProvider,
      Provider<Throttle> throttleProvider) {
    return new ScanViewModel_AssistedFactory(shoppingTripRepositoryProvider, scanAlertManagerProvider, tripManagerProvider, throttleProvider);
  }

  @Override
  public ScanViewModel_AssistedFactory get() {
    // Creates a new assisted factory on each call, with no caching or scoping here, and all of
    // them share this object's providers.
    return newInstance(shoppingTripRepositoryProvider, scanAlertManagerProvider, tripManagerProvider, throttleProvider);
  }
}

/*
 * Supplies CheckoutViewModel_AssistedFactory objects to the Dagger graph. It stores five providers
 * and, unlike NextGenCheckoutViewModel_Factory, passes those providers themselves on to the
 * assisted factory instead of resolving them. Because of this, asking for an assisted factory
 * resolves no repository, manager or service; that work waits until the assisted factory's create
 * call builds a view model.
 */
package mobile.selrinex.com.meijergo.fragments.checkout.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.selrinex.com.meijergo.managers.ScanAlertManager;
import mobile.selrinex.com.meijergo.managers.TripManager;
import mobile.selrinex.com.meijergo.service.AuditLoggingService;
import mobile.selrinex.com.meijergo.service.datamodels.nextgenpos.Platform;
import mobile.selrinex.com.meijergo.service.repositories.SelfScanShoppingTripRepository;

public final class CheckoutViewModel_AssistedFactory_Factory implements Factory<CheckoutViewModel_AssistedFactory> {
  private final Provider<SelfScanShoppingTripRepository> shoppingTripRepositoryProvider;

  private final Provider<ScanAlertManager> scanAlertManagerProvider;

  private final Provider<TripManager> tripManagerProvider;

  private final Provider<AuditLoggingService> auditLoggingServiceProvider;

  private final Provider<Platform> platformProvider;

  public CheckoutViewModel_AssistedFactory_Factory(
      Provider<SelfScanShoppingTripRepository> shoppingTripRepositoryProvider,
      Provider<ScanAlertManager> scanAlertManagerProvider, Provider<TripManager> tripManagerProvider,
      Provider<AuditLoggingService> auditLoggingServiceProvider,
      Provider<Platform> platformProvider) {
    this.shoppingTripRepositoryProvider = shoppingTripRepositoryProvider;
    this.scanAlertManagerProvider = scanAlertManagerProvider;
    this.tripManagerProvider = tripManagerProvider;
    this.auditLoggingServiceProvider = auditLoggingServiceProvider;
    this.platformProvider = platformProvider;
  }

  /**
   * Each call builds a new assisted factory but calls get() on none of the providers, so a failing
   * dependency only surfaces later, when create is called on the result.
   */
  @Override
  public CheckoutViewModel_AssistedFactory get() {
    return newInstance(shoppingTripRepositoryProvider, scanAlertManagerProvider, tripManagerProvider, auditLoggingServiceProvider, platformProvider);
  }

  /**
   * Static entry point that returns the same object as the constructor.
   */
  public static CheckoutViewModel_AssistedFactory_Factory create(
      Provider<SelfScanShoppingTripRepository> shoppingTripRepositoryProvider,
      Provider<ScanAlertManager> scanAlertManagerProvider, Provider<TripManager> tripManagerProvider,
      Provider<AuditLoggingService> auditLoggingServiceProvider,
      Provider<Platform> platformProvider) {
    return new CheckoutViewModel_AssistedFactory_Factory(shoppingTripRepositoryProvider, scanAlertManagerProvider, tripManagerProvider, auditLoggingServiceProvider, platformProvider);
  }

  /**
   * Accepts providers rather than resolved objects, because the assisted factory has to call them
   * later, once per view model it creates.
   */
  public static CheckoutViewModel_AssistedFactory newInstance(
      Provider<SelfScanShoppingTripRepository> shoppingTripRepositoryProvider,
      Provider<ScanAlertManager> scanAlertManagerProvider, Provider<TripManager> tripManagerProvider,
      Provider<AuditLoggingService> auditLoggingServiceProvider,
      Provider<Platform> platformProvider) {
    return new CheckoutViewModel_AssistedFactory(shoppingTripRepositoryProvider, scanAlertManagerProvider, tripManagerProvider, auditLoggingServiceProvider, platformProvider);
  }
}

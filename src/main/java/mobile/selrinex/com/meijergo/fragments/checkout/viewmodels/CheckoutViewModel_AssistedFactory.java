/*
 * Creates CheckoutViewModel instances that need two values known only at the call site, an offline
 * flag and a delegate, together with five dependencies taken from providers. The providers are
 * kept unresolved until create is called, so one factory can produce many view models, each built
 * from whatever the providers return at that moment.
 */
package mobile.selrinex.com.meijergo.fragments.checkout.viewmodels;

import javax.inject.Provider;

import mobile.selrinex.com.meijergo.managers.ScanAlertManager;
import mobile.selrinex.com.meijergo.managers.TripManager;
import mobile.selrinex.com.meijergo.service.AuditLoggingService;
import mobile.selrinex.com.meijergo.service.datamodels.nextgenpos.Platform;
import mobile.selrinex.com.meijergo.service.repositories.SelfScanShoppingTripRepository;

public final class CheckoutViewModel_AssistedFactory implements CheckoutViewModel.CheckoutViewModelFactory {
  /**
   * Holds providers rather than instances, so dependency lookup is put off until create.
   */
  private final Provider<SelfScanShoppingTripRepository> shoppingTripRepository;

  private final Provider<ScanAlertManager> scanAlertManager;

  private final Provider<TripManager> tripManager;

  private final Provider<AuditLoggingService> auditLoggingService;

  private final Provider<Platform> platform;

  public CheckoutViewModel_AssistedFactory(
      Provider<SelfScanShoppingTripRepository> shoppingTripRepository,
      Provider<ScanAlertManager> scanAlertManager, Provider<TripManager> tripManager,
      Provider<AuditLoggingService> auditLoggingService, Provider<Platform> platform) {
    this.shoppingTripRepository = shoppingTripRepository;
    this.scanAlertManager = scanAlertManager;
    this.tripManager = tripManager;
    this.auditLoggingService = auditLoggingService;
    this.platform = platform;
  }

  /**
   * Calls get() on all five providers for every create call, then passes the results ahead of the
   * two caller-supplied arguments, in the order the CheckoutViewModel constructor declares.
   */
  @Override
  public CheckoutViewModel create(boolean offlineMode,
      CheckoutViewModel.CheckoutDelegate checkoutDelegate) {
    return new CheckoutViewModel(shoppingTripRepository.get(), scanAlertManager.get(), tripManager.get(), auditLoggingService.get(), platform.get(), offlineMode, checkoutDelegate);
  }
}

/*
 * Builds ScanViewModel instances from four injected dependencies plus a delegate and two booleans
 * that the caller supplies at creation time. The trip repository provider, alert manager, trip
 * manager and throttle are held as providers and resolved inside create. Whether two scan view
 * models share, for example, one Throttle depends on how that provider is bound.
 */
package mobile.selrinex.com.meijergo.fragments.scanning.viewmodels;

import javax.inject.Provider;

import mobile.selrinex.com.meijergo.classes.ShoppingTripRepositoryProvider;
import mobile.selrinex.com.meijergo.managers.ScanAlertManager;
import mobile.selrinex.com.meijergo.managers.TripManager;
import mobile.selrinex.com.meijergo.utils.Throttle;

public final class ScanViewModel_AssistedFactory implements ScanViewModel.ScanViewModelFactory {
  private final Provider<ShoppingTripRepositoryProvider> shoppingTripRepositoryProvider;

  private final Provider<ScanAlertManager> scanAlertManager;

  private final Provider<TripManager> tripManager;

  private final Provider<Throttle> throttle;

  public ScanViewModel_AssistedFactory(
      Provider<ShoppingTripRepositoryProvider> shoppingTripRepositoryProvider,
      Provider<ScanAlertManager> scanAlertManager, Provider<TripManager> tripManager,
      Provider<Throttle> throttle) {
    this.shoppingTripRepositoryProvider = shoppingTripRepositoryProvider;
    this.scanAlertManager = scanAlertManager;
    this.tripManager = tripManager;
    this.throttle = throttle;
  }

  @Override
  public ScanViewModel create(ScanViewModel.ScanViewModelDelegate delegate, boolean firstFlag,
      boolean secondFlag) {
    // The four injected values go first, in the order the ScanViewModel constructor expects,
    // followed by delegate, firstFlag and secondFlag. The two booleans have the same type, so
    // swapping them would still compile but would change behaviour.
    return new ScanViewModel(shoppingTripRepositoryProvider.get(), scanAlertManager.get(), tripManager.get(), throttle.get(), delegate, firstFlag, secondFlag);
  }
}

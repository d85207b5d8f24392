/*
 * Builds AvailableStoresViewModel instances from six injected services and repositories plus a
 * listener supplied by the caller. All six are held as providers and resolved only inside create,
 * so each view model receives whatever each provider returns at that moment. Both the self-scan
 * and next-gen trip repositories are always passed, regardless of which one the view model ends up
 * using.
 */
package mobile.selrinex.com.meijergo.fragments.stores.viewmodels;

import javax.inject.Provider;

import mobile.selrinex.com.meijergo.managers.TripManager;
import mobile.selrinex.com.meijergo.service.AccountsService;
import mobile.selrinex.com.meijergo.service.StoreService;
import mobile.selrinex.com.meijergo.service.repositories.CouponRepository;
import mobile.selrinex.com.meijergo.service.repositories.NextGenShoppingTripRepository;
import mobile.selrinex.com.meijergo.service.repositories.SelfScanShoppingTripRepository;

public final class AvailableStoresViewModel_AssistedFactory implements AvailableStoresViewModel.AvailableStoresViewModelFactory {
  private final Provider<AccountsService> accountsService;

  private final Provider<TripManager> tripManager;

  private final Provider<SelfScanShoppingTripRepository> selfScanShoppingTripRepository;

  private final Provider<NextGenShoppingTripRepository> nextGenShoppingTripRepository;

  private final Provider<CouponRepository> couponRepository;

  private final Provider<StoreService> storeService;

  public AvailableStoresViewModel_AssistedFactory(
      Provider<AccountsService> accountsService, Provider<TripManager> tripManager,
      Provider<SelfScanShoppingTripRepository> selfScanShoppingTripRepository,
      Provider<NextGenShoppingTripRepository> nextGenShoppingTripRepository,
      Provider<CouponRepository> couponRepository, Provider<StoreService> storeService) {
    this.accountsService = accountsService;
    this.tripManager = tripManager;
    this.selfScanShoppingTripRepository = selfScanShoppingTripRepository;
    this.nextGenShoppingTripRepository = nextGenShoppingTripRepository;
    this.couponRepository = couponRepository;
    this.storeService = storeService;
  }

  @Override
  public AvailableStoresViewModel create(AvailableStoresViewModel.AvailableStoresViewModelListener listener) {
    // The six injected values must follow the AvailableStoresViewModel constructor order:
    // accounts, trip manager, self-scan repository, next-gen repository, coupons, stores, with the
    // listener last. The two trip repositories have different types, so swapping them would not
    // compile.
    return new AvailableStoresViewModel(accountsService.get(), tripManager.get(), selfScanShoppingTripRepository.get(), nextGenShoppingTripRepository.get(), couponRepository.get(), storeService.get(), listener);
  }
}

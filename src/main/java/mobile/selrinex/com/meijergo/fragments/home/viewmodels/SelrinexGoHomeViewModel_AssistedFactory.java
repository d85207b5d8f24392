/*
 * Creates home view models that combine injected services with two values known only at run time.
 * The ten providers are stored when this factory is built. Each create call asks every provider
 * for its value, then passes those ten values to the view model constructor, followed by the
 * SessionData and the delegate. The view model therefore gets whatever each provider returns at
 * the time of the call, not at the time this factory was built.
 */
package mobile.selrinex.com.meijergo.fragments.home.viewmodels;

import com.selrinex.mobile.featureflag.FeatureFlagRepository;

import javax.inject.Provider;

import mobile.selrinex.com.meijergo.SessionData;
import mobile.selrinex.com.meijergo.classes.RecreateCartProcessProvider;
import mobile.selrinex.com.meijergo.managers.ApplicationManager;
import mobile.selrinex.com.meijergo.managers.TripManager;
import mobile.selrinex.com.meijergo.service.AccountsService;
import mobile.selrinex.com.meijergo.service.repositories.CouponRepository;
import mobile.selrinex.com.meijergo.service.repositories.NextGenShoppingTripRepository;
import mobile.selrinex.com.meijergo.service.repositories.SelfScanShoppingTripRepository;
import mobile.selrinex.com.meijergo.service.repositories.StoreRepository;
import mobile.selrinex.com.meijergo.utils.LocationHelper;

public final class SelrinexGoHomeViewModel_AssistedFactory implements SelrinexGoHomeViewModel.SelrinexGoHomeViewModelFactory {
  private final Provider<TripManager> tripManager;

  private final Provider<AccountsService> accountsService;

  private final Provider<SelfScanShoppingTripRepository> selfScanShoppingTripRepository;

  private final Provider<NextGenShoppingTripRepository> nextGenShoppingTripRepository;

  private final Provider<CouponRepository> couponRepository;

  private final Provider<StoreRepository> storeRepository;

  private final Provider<FeatureFlagRepository> featureManager;

  private final Provider<ApplicationManager> appManager;

  private final Provider<LocationHelper> locationHelper;

  private final Provider<RecreateCartProcessProvider> recreateCartProcessProvider;

  /**
   * The constructor stores providers rather than instances, so building this factory creates none
   * of the ten services.
   */
  public SelrinexGoHomeViewModel_AssistedFactory(Provider<TripManager> tripManager,
      Provider<AccountsService> accountsService,
      Provider<SelfScanShoppingTripRepository> selfScanShoppingTripRepository,
      Provider<NextGenShoppingTripRepository> nextGenShoppingTripRepository,
      Provider<CouponRepository> couponRepository,
      Provider<StoreRepository> storeRepository,
      Provider<FeatureFlagRepository> featureManager,
      Provider<ApplicationManager> appManager,
      Provider<LocationHelper> locationHelper,
      Provider<RecreateCartProcessProvider> recreateCartProcessProvider) {
    this.tripManager = tripManager;
    this.accountsService = accountsService;
    this.selfScanShoppingTripRepository = selfScanShoppingTripRepository;
    this.nextGenShoppingTripRepository = nextGenShoppingTripRepository;
    this.couponRepository = couponRepository;
    this.storeRepository = storeRepository;
    this.featureManager = featureManager;
    this.appManager = appManager;
    this.locationHelper = locationHelper;
    this.recreateCartProcessProvider = recreateCartProcessProvider;
  }

  @Override
  public SelrinexGoHomeViewModel create(SessionData sessionData,
      SelrinexGoHomeViewModel.HomeViewModelDelegate homeViewModelDelegate) {
    // The arguments are positional: the ten provided values come first, then sessionData and
    // homeViewModelDelegate. Any change to the view model constructor's parameter list needs the
    // matching change in the fields, in the constructor and here.
    return new SelrinexGoHomeViewModel(tripManager.get(), accountsService.get(), selfScanShoppingTripRepository.get(), nextGenShoppingTripRepository.get(), couponRepository.get(), storeRepository.get(), featureManager.get(), appManager.get(), locationHelper.get(), recreateCartProcessProvider.get(), sessionData, homeViewModelDelegate);
  }
}

/*
 * Fills six fields of a ScanningFragment through Dagger member injection: a
 * ViewModelProvider.Factory, an AssistedViewModelCallback, the ScanViewModel and CartViewModel
 * factories, a TripManager and a BelritraController. create stores one Provider per field.
 * injectMembers reads each provider once, in a fixed order, and hands every value to a static
 * setter that assigns the fragment's field directly. Those fields must therefore be reachable from
 * this package.
 */
package mobile.selrinex.com.meijergo.fragments.scanning;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.CartViewModel;
import mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.ScanViewModel;
import mobile.selrinex.com.meijergo.injection.AssistedViewModelCallback;
import mobile.selrinex.com.meijergo.managers.TripManager;
import mobile.selrinex.com.meijergo.belritra.BelritraController;

public final class ScanningFragment_MembersInjector implements MembersInjector<ScanningFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AssistedViewModelCallback> assistedViewModelCallbackProvider;

  /**
   * The fragment gets these nested factory types in addition to the general
   * ViewModelProvider.Factory, so it holds two separate ways of building view models.
   */
  private final Provider<ScanViewModel.ScanViewModelFactory> scanViewModelFactoryProvider;

  private final Provider<CartViewModel.CartViewModelFactory> cartViewModelFactoryProvider;

  private final Provider<TripManager> tripManagerProvider;

  private final Provider<BelritraController> belritraControllerProvider;

  /**
   * The parameter order is the contract with create and with the component that calls it. Swapping
   * two providers of the same erased type would still compile, so the order needs care when it is
   * changed.
   */
  public ScanningFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AssistedViewModelCallback> assistedViewModelCallbackProvider,
      Provider<ScanViewModel.ScanViewModelFactory> scanViewModelFactoryProvider,
      Provider<CartViewModel.CartViewModelFactory> cartViewModelFactoryProvider,
      Provider<TripManager> tripManagerProvider,
      Provider<BelritraController> belritraControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.assistedViewModelCallbackProvider = assistedViewModelCallbackProvider;
    this.scanViewModelFactoryProvider = scanViewModelFactoryProvider;
    this.cartViewModelFactoryProvider = cartViewModelFactoryProvider;
    this.tripManagerProvider = tripManagerProvider;
    this.belritraControllerProvider = belritraControllerProvider;
  }

  public static MembersInjector<ScanningFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AssistedViewModelCallback> assistedViewModelCallbackProvider,
      Provider<ScanViewModel.ScanViewModelFactory> scanViewModelFactoryProvider,
      Provider<CartViewModel.CartViewModelFactory> cartViewModelFactoryProvider,
      Provider<TripManager> tripManagerProvider,
      Provider<BelritraController> belritraControllerProvider) {
    return new ScanningFragment_MembersInjector(viewModelFactoryProvider, assistedViewModelCallbackProvider, scanViewModelFactoryProvider, cartViewModelFactoryProvider, tripManagerProvider, belritraControllerProvider);
  }

  @Override
  public void injectMembers(ScanningFragment instance) {
    // The providers are read one after another in field order, so any provider that depends on one
    // read earlier here sees it already created. If a provider throws, the fields after it stay
    // unset and the fields before it stay assigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAssistedViewModelCallback(instance, assistedViewModelCallbackProvider.get());
    injectScanViewModelFactory(instance, scanViewModelFactoryProvider.get());
    injectCartViewModelFactory(instance, cartViewModelFactoryProvider.get());
    injectTripManager(instance, tripManagerProvider.get());
    // The BelritraController is injected last, after the trip manager.
    injectBelritraController(instance, belritraControllerProvider.get());
  }

  /**
   * Each static setter only assigns its field. Tests or other code can call a setter to replace
   * one dependency without running the whole injector.
   */
  public static void injectViewModelFactory(ScanningFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAssistedViewModelCallback(ScanningFragment instance,
      AssistedViewModelCallback assistedViewModelCallback) {
    instance.assistedViewModelCallback = assistedViewModelCallback;
  }

  public static void injectScanViewModelFactory(ScanningFragment instance,
      ScanViewModel.ScanViewModelFactory scanViewModelFactory) {
    instance.scanViewModelFactory = scanViewModelFactory;
  }

  public static void injectCartViewModelFactory(ScanningFragment instance,
      CartViewModel.CartViewModelFactory cartViewModelFactory) {
    instance.cartViewModelFactory = cartViewModelFactory;
  }

  /**
   * The TripManager is stored as supplied. Whether the fragment shares it with the view model
   * factories depends on the provider's scope.
   */
  public static void injectTripManager(ScanningFragment instance, TripManager tripManager) {
    instance.tripManager = tripManager;
  }

  /**
   * The BelritraController is stored on the fragment as supplied; this injector does not configure
   * or release it.
   */
  public static void injectBelritraController(ScanningFragment instance,
      BelritraController belritraController) {
    instance.belritraController = belritraController;
  }
}

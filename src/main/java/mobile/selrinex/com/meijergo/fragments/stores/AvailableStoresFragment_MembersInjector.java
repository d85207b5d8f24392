/*
 * Fills three fields of an AvailableStoresFragment from providers. injectMembers resolves each
 * provider once per call and assigns the result through the static inject methods, in order: the
 * callback, the store view-model factory, then the ViewModelProvider.Factory. The static methods
 * can also set a single field on its own. Because the fields are assigned directly, they must stay
 * accessible from this package, and the fragment can use them only after injection has run.
 */
package mobile.selrinex.com.meijergo.fragments.stores;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import mobile.selrinex.com.meijergo.fragments.stores.viewmodels.AvailableStoresViewModel;
import mobile.selrinex.com.meijergo.injection.AssistedViewModelCallback;

public final class AvailableStoresFragment_MembersInjector implements MembersInjector<AvailableStoresFragment> {
  private final Provider<AssistedViewModelCallback> assistedViewModelCallbackProvider;

  private final Provider<AvailableStoresViewModel.AvailableStoresViewModelFactory> availableStoresViewModelFactoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AvailableStoresFragment_MembersInjector(
      Provider<AssistedViewModelCallback> assistedViewModelCallbackProvider,
      Provider<AvailableStoresViewModel.AvailableStoresViewModelFactory> availableStoresViewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.assistedViewModelCallbackProvider = assistedViewModelCallbackProvider;
    this.availableStoresViewModelFactoryProvider = availableStoresViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns the MembersInjector interface rather than the concrete class, so callers depend only
   * on injectMembers.
   */
  public static MembersInjector<AvailableStoresFragment> create(
      Provider<AssistedViewModelCallback> assistedViewModelCallbackProvider,
      Provider<AvailableStoresViewModel.AvailableStoresViewModelFactory> availableStoresViewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AvailableStoresFragment_MembersInjector(assistedViewModelCallbackProvider, availableStoresViewModelFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AvailableStoresFragment instance) {
    // Provider values are fetched here at injection time, so the fragment holds the resolved
    // objects, not providers. Injecting the same fragment again replaces all three fields with
    // whatever the providers return on that call.
    injectAssistedViewModelCallback(instance, assistedViewModelCallbackProvider.get());
    injectAvailableStoresViewModelFactory(instance, availableStoresViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain field assignments with no null check. A null argument is stored as given.
   */
  public static void injectAssistedViewModelCallback(AvailableStoresFragment instance,
      AssistedViewModelCallback assistedViewModelCallback) {
    instance.assistedViewModelCallback = assistedViewModelCallback;
  }

  public static void injectAvailableStoresViewModelFactory(AvailableStoresFragment instance,
      AvailableStoresViewModel.AvailableStoresViewModelFactory availableStoresViewModelFactory) {
    instance.availableStoresViewModelFactory = availableStoresViewModelFactory;
  }

  public static void injectViewModelFactory(AvailableStoresFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Fills three fields of a LocationFragment from providers: an assisted view-model callback, the
 * LocationViewModel factory that takes SessionData, and a general ViewModelProvider.Factory.
 * injectMembers fetches one value from each provider per call and hands it to a matching static
 * setter. The setters can also be used directly with ready values. All three fields must be
 * reachable from this package.
 */
package mobile.selrinex.com.mfuel.fragments.location;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import mobile.selrinex.com.mfuel.fragments.location.viewmodel.LocationViewModel;
import mobile.selrinex.com.mfuel.injection.AssistedViewModelCallback;

public final class LocationFragment_MembersInjector implements MembersInjector<LocationFragment> {
  private final Provider<AssistedViewModelCallback> assistedViewModelCallbackProvider;

  /**
   * Supplies the factory that builds a LocationViewModel from SessionData given by the caller,
   * kept apart from the general factory below.
   */
  private final Provider<LocationViewModel.LocationViewModelFactory> locationViewModelFactoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LocationFragment_MembersInjector(
      Provider<AssistedViewModelCallback> assistedViewModelCallbackProvider,
      Provider<LocationViewModel.LocationViewModelFactory> locationViewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.assistedViewModelCallbackProvider = assistedViewModelCallbackProvider;
    this.locationViewModelFactoryProvider = locationViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LocationFragment> create(
      Provider<AssistedViewModelCallback> assistedViewModelCallbackProvider,
      Provider<LocationViewModel.LocationViewModelFactory> locationViewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LocationFragment_MembersInjector(assistedViewModelCallbackProvider, locationViewModelFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LocationFragment instance) {
    // Fields are set in a fixed order: callback, then location factory, then general factory. Each
    // provider is queried once, so a non-singleton provider gives this fragment its own instance.
    injectAssistedViewModelCallback(instance, assistedViewModelCallbackProvider.get());
    injectLocationViewModelFactory(instance, locationViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAssistedViewModelCallback(LocationFragment instance,
      AssistedViewModelCallback assistedViewModelCallback) {
    instance.assistedViewModelCallback = assistedViewModelCallback;
  }

  public static void injectLocationViewModelFactory(LocationFragment instance,
      LocationViewModel.LocationViewModelFactory locationViewModelFactory) {
    instance.locationViewModelFactory = locationViewModelFactory;
  }

  /**
   * Overwrites any value already in the field, and no null check is made.
   */
  public static void injectViewModelFactory(LocationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Fills the single injectable field of an existing AvailableStoresFragment. injectMembers reads a
 * ViewModelProvider.Factory from the stored provider and assigns it directly to the fragment, so
 * that field cannot be private and must be set before the fragment uses it.
 */
package mobile.selrinex.com.mfuel.fragments.stores;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AvailableStoresFragment_MembersInjector implements MembersInjector<AvailableStoresFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AvailableStoresFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AvailableStoresFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AvailableStoresFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AvailableStoresFragment instance) {
    // The provider is read again on every injectMembers call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Sets the field from a factory already in hand, with no provider involved.
   */
  public static void injectViewModelFactory(AvailableStoresFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

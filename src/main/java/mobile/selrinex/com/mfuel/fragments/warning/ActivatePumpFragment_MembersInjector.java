/*
 * Fills the single injectable field of an existing ActivatePumpFragment. injectMembers reads a
 * ViewModelProvider.Factory from the stored provider and assigns it directly, so the field cannot
 * be private and must be set before the fragment uses it.
 */
package mobile.selrinex.com.mfuel.fragments.warning;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivatePumpFragment_MembersInjector implements MembersInjector<ActivatePumpFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ActivatePumpFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ActivatePumpFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ActivatePumpFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ActivatePumpFragment instance) {
    // The provider is read on every call, so injecting the same fragment again replaces its
    // factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Sets the field from a factory already in hand, with no provider involved.
   */
  public static void injectViewModelFactory(ActivatePumpFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

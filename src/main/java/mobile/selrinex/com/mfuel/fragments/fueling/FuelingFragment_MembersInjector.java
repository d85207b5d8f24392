/*
 * Sets the viewModelFactory field of a FuelingFragment from a ViewModelProvider.Factory provider.
 * injectMembers fetches a value from the provider on each call and passes it to the static setter,
 * which can also be called directly with a ready factory. The field must be reachable from this
 * package.
 */
package mobile.selrinex.com.mfuel.fragments.fueling;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FuelingFragment_MembersInjector implements MembersInjector<FuelingFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FuelingFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FuelingFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FuelingFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FuelingFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FuelingFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

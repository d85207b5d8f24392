/*
 * Sets the single viewModelFactory field of a NextGenCheckoutFragment. The provider is stored on
 * construction, and get() is called only when injectMembers runs, once per injection.
 */
package mobile.selrinex.com.meijergo.fragments.checkout;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NextGenCheckoutFragment_MembersInjector implements MembersInjector<NextGenCheckoutFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NextGenCheckoutFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NextGenCheckoutFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NextGenCheckoutFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NextGenCheckoutFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain field assignment with no null check. The field must not be private in
   * NextGenCheckoutFragment for this line to compile.
   */
  public static void injectViewModelFactory(NextGenCheckoutFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Supplies the viewModelFactory field of a KeyInItemQuantityFragment through Dagger member
 * injection. create wraps a Provider of ViewModelProvider.Factory. Each injectMembers call asks
 * that provider for a factory and passes it to the static injectViewModelFactory, which assigns
 * the fragment's field directly, so that field must be reachable from this package.
 */
package mobile.selrinex.com.meijergo.fragments.keyinitem;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KeyInItemQuantityFragment_MembersInjector implements MembersInjector<KeyInItemQuantityFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public KeyInItemQuantityFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<KeyInItemQuantityFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new KeyInItemQuantityFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(KeyInItemQuantityFragment instance) {
    // A fresh get() per injection means the factory's lifetime follows the provider's scope, not
    // this injector's.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(KeyInItemQuantityFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

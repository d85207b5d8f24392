/*
 * Supplies the viewModelFactory field of a KeyInItemCodeFragment through Dagger member injection.
 * create wraps a Provider of ViewModelProvider.Factory. Each injectMembers call asks that provider
 * for a factory and hands it to the static injectViewModelFactory, which assigns the fragment's
 * field directly, so that field must be reachable from this package.
 */
package mobile.selrinex.com.meijergo.fragments.keyinitem;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KeyInItemCodeFragment_MembersInjector implements MembersInjector<KeyInItemCodeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public KeyInItemCodeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<KeyInItemCodeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new KeyInItemCodeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(KeyInItemCodeFragment instance) {
    // The provider is read again on every injection, so whether two fragments get the same factory
    // depends on how that provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(KeyInItemCodeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Assigns the viewModelFactory field of a PaymentFragment. injectMembers asks the provider for a
 * factory on every call, so a non-singleton provider gives each fragment its own one. It then
 * passes the factory to the static setter, which callers can also use with a factory they already
 * hold.
 */
package mobile.selrinex.com.mfuel.fragments.payment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentFragment_MembersInjector implements MembersInjector<PaymentFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PaymentFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PaymentFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PaymentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

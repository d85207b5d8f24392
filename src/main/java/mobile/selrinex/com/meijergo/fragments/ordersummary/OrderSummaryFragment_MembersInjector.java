/*
 * Supplies the viewModelFactory field of an OrderSummaryFragment through Dagger member injection.
 * create wraps a Provider of ViewModelProvider.Factory. injectMembers reads that provider once per
 * call and passes the result to the static injectViewModelFactory, which assigns the fragment's
 * field directly, so that field must be reachable from this package.
 */
package mobile.selrinex.com.meijergo.fragments.ordersummary;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderSummaryFragment_MembersInjector implements MembersInjector<OrderSummaryFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OrderSummaryFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OrderSummaryFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OrderSummaryFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OrderSummaryFragment instance) {
    // Each injection asks the provider anew, so sharing of the factory between fragments depends
    // on the provider's scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(OrderSummaryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

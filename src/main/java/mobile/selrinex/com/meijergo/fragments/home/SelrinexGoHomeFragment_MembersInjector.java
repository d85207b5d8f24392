/*
 * Fills the injected fields of the home fragment. The constructor, or the static create, stores
 * five providers. injectMembers then calls get on each provider in turn and passes the value to a
 * static inject method, which assigns one field on the fragment. The static methods can also be
 * called on their own to set a single field. Because they assign the fields directly, those fields
 * must be visible from this package.
 */
package mobile.selrinex.com.meijergo.fragments.home;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import mobile.selrinex.com.meijergo.fragments.home.viewmodels.SelrinexGoHomeViewModel;
import mobile.selrinex.com.meijergo.injection.AssistedViewModelCallback;
import mobile.selrinex.com.meijergo.managers.CheckoutReminderNotification;
import mobile.selrinex.com.meijergo.managers.TripManager;

public final class SelrinexGoHomeFragment_MembersInjector implements MembersInjector<SelrinexGoHomeFragment> {
  private final Provider<AssistedViewModelCallback> assistedViewModelCallbackProvider;

  private final Provider<SelrinexGoHomeViewModel.SelrinexGoHomeViewModelFactory> selrinexGoHomeViewModelFactoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TripManager> tripManagerProvider;

  private final Provider<CheckoutReminderNotification> checkoutReminderNotificationProvider;

  public SelrinexGoHomeFragment_MembersInjector(
      Provider<AssistedViewModelCallback> assistedViewModelCallbackProvider,
      Provider<SelrinexGoHomeViewModel.SelrinexGoHomeViewModelFactory> selrinexGoHomeViewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TripManager> tripManagerProvider,
      Provider<CheckoutReminderNotification> checkoutReminderNotificationProvider) {
    this.assistedViewModelCallbackProvider = assistedViewModelCallbackProvider;
    this.selrinexGoHomeViewModelFactoryProvider = selrinexGoHomeViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.tripManagerProvider = tripManagerProvider;
    this.checkoutReminderNotificationProvider = checkoutReminderNotificationProvider;
  }

  public static MembersInjector<SelrinexGoHomeFragment> create(
      Provider<AssistedViewModelCallback> assistedViewModelCallbackProvider,
      Provider<SelrinexGoHomeViewModel.SelrinexGoHomeViewModelFactory> selrinexGoHomeViewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TripManager> tripManagerProvider,
      Provider<CheckoutReminderNotification> checkoutReminderNotificationProvider) {
    return new SelrinexGoHomeFragment_MembersInjector(assistedViewModelCallbackProvider, selrinexGoHomeViewModelFactoryProvider, viewModelFactoryProvider, tripManagerProvider, checkoutReminderNotificationProvider);
  }

  /**
   * Each call fetches fresh values from all five providers and overwrites every field, so calling
   * it again re-injects rather than keeping earlier values.
   */
  @Override
  public void injectMembers(SelrinexGoHomeFragment instance) {
    // The get calls run one after another in this order. If a provider throws, the fields below it
    // are left unassigned.
    injectAssistedViewModelCallback(instance, assistedViewModelCallbackProvider.get());
    // The value is the assisted home factory, not a view model. Its create needs a SessionData and
    // a delegate, which this injector cannot supply.
    injectSelrinexGoHomeViewModelFactory(instance, selrinexGoHomeViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTripManager(instance, tripManagerProvider.get());
    injectCheckoutReminderNotification(instance, checkoutReminderNotificationProvider.get());
  }

  /**
   * This is a plain field write with no check on the value, so passing null stores null.
   */
  public static void injectAssistedViewModelCallback(SelrinexGoHomeFragment instance,
      AssistedViewModelCallback assistedViewModelCallback) {
    instance.assistedViewModelCallback = assistedViewModelCallback;
  }

  public static void injectSelrinexGoHomeViewModelFactory(SelrinexGoHomeFragment instance,
      SelrinexGoHomeViewModel.SelrinexGoHomeViewModelFactory selrinexGoHomeViewModelFactory) {
    instance.selrinexGoHomeViewModelFactory = selrinexGoHomeViewModelFactory;
  }

  /**
   * This general ViewModelProvider.Factory is set separately from the assisted home factory above.
   * The fragment receives both.
   */
  public static void injectViewModelFactory(SelrinexGoHomeFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Like the other setters, this can be called directly to give a fragment a specific TripManager
   * without running injectMembers.
   */
  public static void injectTripManager(SelrinexGoHomeFragment instance, TripManager tripManager) {
    instance.tripManager = tripManager;
  }

  public static void injectCheckoutReminderNotification(SelrinexGoHomeFragment instance,
      CheckoutReminderNotification checkoutReminderNotification) {
    instance.checkoutReminderNotification = checkoutReminderNotification;
  }
}

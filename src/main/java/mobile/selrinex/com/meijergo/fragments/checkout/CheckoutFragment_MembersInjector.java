/*
 * Fills the six injectable fields of a CheckoutFragment from Dagger providers. The constructor, or
 * the static create method, stores one Provider per dependency and resolves none of them.
 * injectMembers then calls get() on each provider in a fixed order and passes the result to a
 * matching static setter, which writes it straight into the fragment's field. Because the setters
 * assign the fields directly from another class, those fields in CheckoutFragment cannot be
 * private.
 */
package mobile.selrinex.com.meijergo.fragments.checkout;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import mobile.selrinex.com.meijergo.fragments.checkout.viewmodels.CheckoutViewModel;
import mobile.selrinex.com.meijergo.injection.AssistedViewModelCallback;
import mobile.selrinex.com.meijergo.managers.CheckoutReminderNotification;
import mobile.selrinex.com.meijergo.managers.TripManager;
import mobile.selrinex.com.meijergo.belritra.BelritraController;

public final class CheckoutFragment_MembersInjector implements MembersInjector<CheckoutFragment> {
  /**
   * Each field holds a Provider rather than an object, so nothing is resolved until injectMembers
   * runs, and every injection asks the provider again.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AssistedViewModelCallback> assistedViewModelCallbackProvider;

  private final Provider<CheckoutViewModel.CheckoutViewModelFactory> checkoutViewModelFactoryProvider;

  private final Provider<CheckoutReminderNotification> checkoutReminderNotificationProvider;

  private final Provider<TripManager> tripManagerProvider;

  private final Provider<BelritraController> belritraControllerProvider;

  public CheckoutFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AssistedViewModelCallback> assistedViewModelCallbackProvider,
      Provider<CheckoutViewModel.CheckoutViewModelFactory> checkoutViewModelFactoryProvider,
      Provider<CheckoutReminderNotification> checkoutReminderNotificationProvider,
      Provider<TripManager> tripManagerProvider,
      Provider<BelritraController> belritraControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.assistedViewModelCallbackProvider = assistedViewModelCallbackProvider;
    this.checkoutViewModelFactoryProvider = checkoutViewModelFactoryProvider;
    this.checkoutReminderNotificationProvider = checkoutReminderNotificationProvider;
    this.tripManagerProvider = tripManagerProvider;
    this.belritraControllerProvider = belritraControllerProvider;
  }

  /**
   * Returns the same object as the constructor, typed as the MembersInjector interface, so callers
   * need not depend on this concrete class.
   */
  public static MembersInjector<CheckoutFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AssistedViewModelCallback> assistedViewModelCallbackProvider,
      Provider<CheckoutViewModel.CheckoutViewModelFactory> checkoutViewModelFactoryProvider,
      Provider<CheckoutReminderNotification> checkoutReminderNotificationProvider,
      Provider<TripManager> tripManagerProvider,
      Provider<BelritraController> belritraControllerProvider) {
    return new CheckoutFragment_MembersInjector(viewModelFactoryProvider, assistedViewModelCallbackProvider, checkoutViewModelFactoryProvider, checkoutReminderNotificationProvider, tripManagerProvider, belritraControllerProvider);
  }

  /**
   * Fields are resolved and set one at a time, in declaration order. If a provider's get() throws
   * partway through, the fields set before it keep their values and the later ones stay unset. A
   * null instance fails with a NullPointerException in the first setter, after
   * viewModelFactoryProvider.get() has already been called.
   */
  @Override
  public void injectMembers(CheckoutFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAssistedViewModelCallback(instance, assistedViewModelCallbackProvider.get());
    injectCheckoutViewModelFactory(instance, checkoutViewModelFactoryProvider.get());
    injectCheckoutReminderNotification(instance, checkoutReminderNotificationProvider.get());
    injectTripManager(instance, tripManagerProvider.get());
    injectBelritraController(instance, belritraControllerProvider.get());
  }

  /**
   * Each static setter does a plain assignment with no null check, so a null value is stored as
   * is. It can also be called on its own to set a single field without touching the other five.
   */
  public static void injectViewModelFactory(CheckoutFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAssistedViewModelCallback(CheckoutFragment instance,
      AssistedViewModelCallback assistedViewModelCallback) {
    instance.assistedViewModelCallback = assistedViewModelCallback;
  }

  public static void injectCheckoutViewModelFactory(CheckoutFragment instance,
      CheckoutViewModel.CheckoutViewModelFactory checkoutViewModelFactory) {
    instance.checkoutViewModelFactory = checkoutViewModelFactory;
  }

  public static void injectCheckoutReminderNotification(CheckoutFragment instance,
      CheckoutReminderNotification checkoutReminderNotification) {
    instance.checkoutReminderNotification = checkoutReminderNotification;
  }

  /**
   * The TripManager is also a dependency of CheckoutViewModel_AssistedFactory, so the fragment and
   * the view model each get their own reference from their own provider.
   */
  public static void injectTripManager(CheckoutFragment instance, TripManager tripManager) {
    instance.tripManager = tripManager;
  }

  public static void injectBelritraController(CheckoutFragment instance,
      BelritraController belritraController) {
    instance.belritraController = belritraController;
  }
}

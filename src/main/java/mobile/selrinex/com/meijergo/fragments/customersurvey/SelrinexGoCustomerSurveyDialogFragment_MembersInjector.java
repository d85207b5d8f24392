/*
 * Sets a SelrinexGoCustomerSurveyDialogFragment's three fields: a general
 * ViewModelProvider.Factory, an AssistedViewModelCallback, and the survey view model's own factory
 * type. Providers are stored at construction, and each is resolved only inside injectMembers, once
 * per injection. The structure matches CheckoutFragment_MembersInjector with fewer dependencies,
 * and the fields it assigns must be reachable from this class, so they cannot be private.
 */
package mobile.selrinex.com.meijergo.fragments.customersurvey;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import mobile.selrinex.com.meijergo.fragments.customersurvey.viewmodel.SelrinexGoCustomerSurveyViewModel;
import mobile.selrinex.com.meijergo.injection.AssistedViewModelCallback;

/**
 * Sets the three injectable fields of a SelrinexGoCustomerSurveyDialogFragment after the platform
 * has created it.
 */
public final class SelrinexGoCustomerSurveyDialogFragment_MembersInjector implements MembersInjector<SelrinexGoCustomerSurveyDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AssistedViewModelCallback> assistedViewModelCallbackProvider;

  /**
   * Supplies the survey view model's own factory type, kept apart from the general
   * ViewModelProvider.Factory stored above.
   */
  private final Provider<SelrinexGoCustomerSurveyViewModel.SelrinexGoCustomerSurveyViewModelFactory> factoryProvider;

  public SelrinexGoCustomerSurveyDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AssistedViewModelCallback> assistedViewModelCallbackProvider,
      Provider<SelrinexGoCustomerSurveyViewModel.SelrinexGoCustomerSurveyViewModelFactory> factoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.assistedViewModelCallbackProvider = assistedViewModelCallbackProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Returns the same object as the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<SelrinexGoCustomerSurveyDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AssistedViewModelCallback> assistedViewModelCallbackProvider,
      Provider<SelrinexGoCustomerSurveyViewModel.SelrinexGoCustomerSurveyViewModelFactory> factoryProvider) {
    return new SelrinexGoCustomerSurveyDialogFragment_MembersInjector(viewModelFactoryProvider, assistedViewModelCallbackProvider, factoryProvider);
  }

  /**
   * Resolves and sets the fields in a fixed order. An exception from a later provider leaves the
   * earlier fields already assigned on the fragment.
   */
  @Override
  public void injectMembers(SelrinexGoCustomerSurveyDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAssistedViewModelCallback(instance, assistedViewModelCallbackProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectViewModelFactory(SelrinexGoCustomerSurveyDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAssistedViewModelCallback(
      SelrinexGoCustomerSurveyDialogFragment instance,
      AssistedViewModelCallback assistedViewModelCallback) {
    instance.assistedViewModelCallback = assistedViewModelCallback;
  }

  /**
   * Stores the survey view model factory with no null check. Like the other setters, it can be
   * called alone to replace just this field.
   */
  public static void injectFactory(SelrinexGoCustomerSurveyDialogFragment instance,
      SelrinexGoCustomerSurveyViewModel.SelrinexGoCustomerSurveyViewModelFactory factory) {
    instance.factory = factory;
  }
}

/*
 * Builds customer survey view models that need a delegate known only at run time, pairing it with
 * a TripManager taken from an injected Provider.
 */
package mobile.selrinex.com.meijergo.fragments.customersurvey.viewmodel;

import javax.inject.Provider;

import mobile.selrinex.com.meijergo.managers.TripManager;

public final class SelrinexGoCustomerSurveyViewModel_AssistedFactory implements SelrinexGoCustomerSurveyViewModel.SelrinexGoCustomerSurveyViewModelFactory {
  private final Provider<TripManager> tripManager;

  public SelrinexGoCustomerSurveyViewModel_AssistedFactory(Provider<TripManager> tripManager) {
    this.tripManager = tripManager;
  }

  @Override
  public SelrinexGoCustomerSurveyViewModel create(SelrinexGoCustomerSurveyViewModel.CustomerSurveyDelegate delegate) {
    // The provider's get is called on every create, so each view model receives whatever the
    // provider returns at that moment.
    return new SelrinexGoCustomerSurveyViewModel(tripManager.get(), delegate);
  }
}

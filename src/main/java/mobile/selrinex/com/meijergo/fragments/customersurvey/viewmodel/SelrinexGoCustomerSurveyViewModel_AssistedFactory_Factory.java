/*
 * Supplies the customer survey assisted factory to Dagger. The static create builds this Factory
 * from a TripManager provider. Both get and newInstance wrap that provider in a new assisted
 * factory.
 */
package mobile.selrinex.com.meijergo.fragments.customersurvey.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.selrinex.com.meijergo.managers.TripManager;

public final class SelrinexGoCustomerSurveyViewModel_AssistedFactory_Factory implements Factory<SelrinexGoCustomerSurveyViewModel_AssistedFactory> {
  private final Provider<TripManager> tripManagerProvider;

  public SelrinexGoCustomerSurveyViewModel_AssistedFactory_Factory(
      Provider<TripManager> tripManagerProvider) {
    this.tripManagerProvider = tripManagerProvider;
  }

  public static SelrinexGoCustomerSurveyViewModel_AssistedFactory_Factory create(
      Provider<TripManager> tripManagerProvider) {
    return new SelrinexGoCustomerSurveyViewModel_AssistedFactory_Factory(tripManagerProvider);
  }

  public static SelrinexGoCustomerSurveyViewModel_AssistedFactory newInstance(
      Provider<TripManager> tripManagerProvider) {
    return new SelrinexGoCustomerSurveyViewModel_AssistedFactory(tripManagerProvider);
  }

  @Override
  public SelrinexGoCustomerSurveyViewModel_AssistedFactory get() {
    // The provider itself is handed on, not its value, so no TripManager is obtained until the
    // assisted factory's create runs.
    return newInstance(tripManagerProvider);
  }
}

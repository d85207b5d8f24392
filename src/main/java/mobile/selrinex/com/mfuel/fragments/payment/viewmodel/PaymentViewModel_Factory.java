/*
 * Builds PaymentViewModel instances for Dagger. The two stored providers are read only when get()
 * runs, and their results go to newInstance, which calls the constructor. Whether each call shares
 * or renews a TripManager or DigitalAccountRepository depends on the providers passed in.
 */
package mobile.selrinex.com.mfuel.fragments.payment.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.selrinex.com.mfuel.managers.TripManager;
import mobile.selrinex.com.mfuel.service.repositories.DigitalAccountRepository;

public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider<TripManager> tripManagerProvider;

  private final Provider<DigitalAccountRepository> digitalAccountRepoProvider;

  public PaymentViewModel_Factory(Provider<TripManager> tripManagerProvider,
      Provider<DigitalAccountRepository> digitalAccountRepoProvider) {
    this.tripManagerProvider = tripManagerProvider;
    this.digitalAccountRepoProvider = digitalAccountRepoProvider;
  }

  @Override
  public PaymentViewModel get() {
    // The argument order, trip manager first and then repository, must match the PaymentViewModel
    // constructor.
    return newInstance(tripManagerProvider.get(), digitalAccountRepoProvider.get());
  }

  public static PaymentViewModel_Factory create(Provider<TripManager> tripManagerProvider,
      Provider<DigitalAccountRepository> digitalAccountRepoProvider) {
    return new PaymentViewModel_Factory(tripManagerProvider, digitalAccountRepoProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without any provider.
   */
  public static PaymentViewModel newInstance(TripManager tripManager,
      DigitalAccountRepository digitalAccountRepo) {
    return new PaymentViewModel(tripManager, digitalAccountRepo);
  }
}

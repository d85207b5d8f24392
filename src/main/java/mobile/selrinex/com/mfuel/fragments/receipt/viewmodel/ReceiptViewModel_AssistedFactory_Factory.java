/*
 * Supplies ReceiptViewModel_AssistedFactory to Dagger. The factory is given the TripManager
 * provider itself, so no TripManager is read while the assisted factory is being built.
 */
package mobile.selrinex.com.mfuel.fragments.receipt.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.selrinex.com.mfuel.managers.TripManager;

public final class ReceiptViewModel_AssistedFactory_Factory implements Factory<ReceiptViewModel_AssistedFactory> {
  private final Provider<TripManager> tripManagerProvider;

  public ReceiptViewModel_AssistedFactory_Factory(Provider<TripManager> tripManagerProvider) {
    this.tripManagerProvider = tripManagerProvider;
  }

  @Override
  public ReceiptViewModel_AssistedFactory get() {
    // The provider is passed on without calling get(), which delays reading the TripManager until
    // each ReceiptViewModel is created.
    return newInstance(tripManagerProvider);
  }

  public static ReceiptViewModel_AssistedFactory_Factory create(
      Provider<TripManager> tripManagerProvider) {
    return new ReceiptViewModel_AssistedFactory_Factory(tripManagerProvider);
  }

  public static ReceiptViewModel_AssistedFactory newInstance(
      Provider<TripManager> tripManagerProvider) {
    return new ReceiptViewModel_AssistedFactory(tripManagerProvider);
  }
}

/*
 * Creates ReceiptViewModel objects that need a HasReceipt supplied by the caller. The TripManager
 * is read from the injected provider on each create call, while hasReceipt is passed through as
 * given.
 */
package mobile.selrinex.com.mfuel.fragments.receipt.viewmodel;

import javax.inject.Provider;

import mobile.selrinex.com.mfuel.managers.TripManager;

public final class ReceiptViewModel_AssistedFactory implements ReceiptViewModel.ReceiptViewModelFactory {
  private final Provider<TripManager> tripManager;

  public ReceiptViewModel_AssistedFactory(Provider<TripManager> tripManager) {
    this.tripManager = tripManager;
  }

  @Override
  public ReceiptViewModel create(ReceiptViewModel.HasReceipt hasReceipt) {
    return new ReceiptViewModel(tripManager.get(), hasReceipt);
  }
}

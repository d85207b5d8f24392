/*
 * Fills the three injectable fields of an existing ReceiptFragment: an AssistedViewModelCallback,
 * a ReceiptViewModelFactory and a general ViewModelProvider.Factory. injectMembers reads each
 * stored provider once and passes the result to a static setter that assigns the matching field
 * directly. The fields cannot be private, and all three are set before injectMembers returns.
 */
package mobile.selrinex.com.mfuel.fragments.receipt;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import mobile.selrinex.com.mfuel.fragments.receipt.viewmodel.ReceiptViewModel;
import mobile.selrinex.com.mfuel.injection.AssistedViewModelCallback;

public final class ReceiptFragment_MembersInjector implements MembersInjector<ReceiptFragment> {
  private final Provider<AssistedViewModelCallback> assistedViewModelCallbackProvider;

  /**
   * This factory differs from the general ViewModelProvider.Factory: its create method takes a
   * HasReceipt from the caller, so the fragment can build a ReceiptViewModel tied to its own
   * receipt source.
   */
  private final Provider<ReceiptViewModel.ReceiptViewModelFactory> receiptViewModelFactoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ReceiptFragment_MembersInjector(
      Provider<AssistedViewModelCallback> assistedViewModelCallbackProvider,
      Provider<ReceiptViewModel.ReceiptViewModelFactory> receiptViewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.assistedViewModelCallbackProvider = assistedViewModelCallbackProvider;
    this.receiptViewModelFactoryProvider = receiptViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReceiptFragment> create(
      Provider<AssistedViewModelCallback> assistedViewModelCallbackProvider,
      Provider<ReceiptViewModel.ReceiptViewModelFactory> receiptViewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ReceiptFragment_MembersInjector(assistedViewModelCallbackProvider,
        receiptViewModelFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReceiptFragment instance) {
    // The setters run in a fixed order: callback, receipt factory, then general factory. None of
    // them reads another field, so a provider that fails leaves the later fields unset.
    injectAssistedViewModelCallback(instance, assistedViewModelCallbackProvider.get());
    injectReceiptViewModelFactory(instance, receiptViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Each static setter writes a single field and can be used on its own when the value is already
   * in hand.
   */
  public static void injectAssistedViewModelCallback(ReceiptFragment instance,
      AssistedViewModelCallback assistedViewModelCallback) {
    instance.assistedViewModelCallback = assistedViewModelCallback;
  }

  public static void injectReceiptViewModelFactory(ReceiptFragment instance,
      ReceiptViewModel.ReceiptViewModelFactory receiptViewModelFactory) {
    instance.receiptViewModelFactory = receiptViewModelFactory;
  }

  public static void injectViewModelFactory(ReceiptFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

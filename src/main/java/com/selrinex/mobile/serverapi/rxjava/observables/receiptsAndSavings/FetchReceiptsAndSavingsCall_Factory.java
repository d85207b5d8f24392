/*
 * Assembles a FetchReceiptsAndSavingsCall from three other call objects: one for receipts, one for
 * customer savings and one for customer properties. The factory stores a Provider for each, and
 * get resolves all three and passes them to newInstance, so the composite receives its
 * collaborators from the same injector that builds them. Because a Dagger Factory is also a
 * Provider, a FetchReceiptsCall_Factory fits the receipts provider's type.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.receiptsAndSavings;

import com.selrinex.mobile.serverapi.rxjava.observables.customer.FetchCustomerPropertiesCall;
import com.selrinex.mobile.serverapi.rxjava.observables.customer.FetchCustomerSavingsCall;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchReceiptsAndSavingsCall_Factory implements Factory<FetchReceiptsAndSavingsCall> {
  private final Provider<FetchReceiptsCall> fetchReceiptsProvider;

  private final Provider<FetchCustomerSavingsCall> fetchSavingsProvider;

  private final Provider<FetchCustomerPropertiesCall> fetchCustomerPropertiesProvider;

  public FetchReceiptsAndSavingsCall_Factory(Provider<FetchReceiptsCall> fetchReceiptsProvider,
      Provider<FetchCustomerSavingsCall> fetchSavingsProvider,
      Provider<FetchCustomerPropertiesCall> fetchCustomerPropertiesProvider) {
    this.fetchReceiptsProvider = fetchReceiptsProvider;
    this.fetchSavingsProvider = fetchSavingsProvider;
    this.fetchCustomerPropertiesProvider = fetchCustomerPropertiesProvider;
  }

  @Override
  public FetchReceiptsAndSavingsCall get() {
    // All three providers are resolved on every call, in receipts, savings, properties order, and
    // a new composite is returned each time.
    return newInstance(fetchReceiptsProvider.get(), fetchSavingsProvider.get(), fetchCustomerPropertiesProvider.get());
  }

  public static FetchReceiptsAndSavingsCall_Factory create(
      Provider<FetchReceiptsCall> fetchReceiptsProvider,
      Provider<FetchCustomerSavingsCall> fetchSavingsProvider,
      Provider<FetchCustomerPropertiesCall> fetchCustomerPropertiesProvider) {
    return new FetchReceiptsAndSavingsCall_Factory(fetchReceiptsProvider, fetchSavingsProvider, fetchCustomerPropertiesProvider);
  }

  public static FetchReceiptsAndSavingsCall newInstance(
      FetchReceiptsCall fetchReceipts, FetchCustomerSavingsCall fetchSavings,
      FetchCustomerPropertiesCall fetchCustomerProperties) {
    return new FetchReceiptsAndSavingsCall(fetchReceipts, fetchSavings, fetchCustomerProperties);
  }
}

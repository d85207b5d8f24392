package com.selrinex.mobile.serverapi.rxjava.observables;

import com.selrinex.mobile.serverapi.rxjava.SelrinexLocalAPIObservable;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for creating
 * {@link SelrinexLocalCall} objects.
 */
public final class SelrinexLocalCall_Factory implements Factory<SelrinexLocalCall> {
  /**
   * Dagger factory for SelrinexLocalCall. Every get() resolves the API provider and builds a new
   * instance from it.
   */
  private final Provider<SelrinexLocalAPIObservable> selrinexLocalAPIProvider;

  public SelrinexLocalCall_Factory(Provider<SelrinexLocalAPIObservable> selrinexLocalAPIProvider) {
    this.selrinexLocalAPIProvider = selrinexLocalAPIProvider;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SelrinexLocalCall get() {
    return newInstance(selrinexLocalAPIProvider.get());
  }

  /**
   * Only stores the provider here. The API is resolved later, inside get().
   */
  public static SelrinexLocalCall_Factory create(
      Provider<SelrinexLocalAPIObservable> selrinexLocalAPIProvider) {
    return new SelrinexLocalCall_Factory(selrinexLocalAPIProvider);
  }

  public static SelrinexLocalCall newInstance(SelrinexLocalAPIObservable selrinexLocalAPI) {
    return new SelrinexLocalCall(selrinexLocalAPI);
  }
}

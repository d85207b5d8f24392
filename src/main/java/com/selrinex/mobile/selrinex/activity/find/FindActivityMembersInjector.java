/*
 * Supplies FindActivity's storeManager. injectMembers takes one value from the provider per call
 * and assigns it through the static setter. This works because the field is package-private in
 * FindActivity.
 */
package com.selrinex.mobile.selrinex.activity.find;

import com.selrinex.mobile.core.models.store.StoreService2;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FindActivityMembersInjector implements MembersInjector<FindActivity> {
  private final Provider<StoreService2> storeManagerProvider;

  public FindActivityMembersInjector(Provider<StoreService2> storeManagerProvider) {
    this.storeManagerProvider = storeManagerProvider;
  }

  @Override
  public void injectMembers(FindActivity instance) {
    FindActivityMembersInjector.injectStoreManager(instance, storeManagerProvider.get());
  }

  public static void injectStoreManager(FindActivity instance, StoreService2 storeManager) {
    instance.storeManager = storeManager;
  }
}

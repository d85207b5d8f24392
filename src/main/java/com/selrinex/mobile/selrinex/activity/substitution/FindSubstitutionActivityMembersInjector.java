/*
 * Writes the given StoreService2 into the activity's storeProvider field, replacing any earlier
 * value.
 */
package com.selrinex.mobile.selrinex.activity.substitution;

import com.selrinex.mobile.core.models.store.StoreService2;

import dagger.MembersInjector;

public final class FindSubstitutionActivityMembersInjector {
  public static void injectStore(final FindSubstitutionActivity instance,
      final StoreService2 store) {
    instance.storeProvider = store;
  }
}

/*
 * Returns the StoreViewModel class-name string after passing it through Dagger's non-null check
 * for provided values.
 */
package com.selrinex.mobile.selrinex.activity.enrollment;

import dagger.internal.Factory;

public final class StoreViewModelKeyFactory {
  public static String getStoreViewModel() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(StoreViewModelClassName.getStoreViewModel());
  }
}

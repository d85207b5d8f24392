package com.selrinex.mobile.selrinex.activity.enrollment;

import dagger.internal.d;

/**
 * Supplies the StoreViewModel class name as a string key for view model maps.
 */
public final class StoreViewModelKeyFactory implements d<String> {
  public static String getStoreViewModel() {
    return dagger.internal.h.e(StoreViewModelClassName.getStoreViewModel());
  }
}

package com.selrinex.mobile.selrinex.activity.find.viewmodel;

import dagger.internal.h;

/**
 * Supplies the DepartmentTierViewModel class name as the key for the injected view-model map.
 */
public final class DepartmentTierViewModelNameProvider implements dagger.internal.d<String> {
  public static String provideName() {
    return h.e(DepartmentTierViewModelName.className());
  }
}

/*
 * Dagger factory that supplies the department-tier ViewModel class name. Dagger's null check
 * throws if the name were ever null.
 */
package com.selrinex.mobile.selrinex.activity.find.viewmodel;

import dagger.internal.Preconditions;

public final class DepartmentTierViewModelNameProvider implements dagger.internal.Factory<String> {
  public static String provideName() {
    return Preconditions.checkNotNullFromProvides(DepartmentTierViewModelName.className());
  }

  @Override
  public String get() {
    return provideName();
  }
}

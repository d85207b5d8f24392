/*
 * Dagger factory that supplies EditPhoneNumberViewModelName.className() as a String binding.
 */
package com.selrinex.mobile.selrinex.activity.orders.viewmodel;

public final class EditPhoneNumberViewModelNameFactory implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return provideClassName();
  }

  /**
   * The not-null check can never fail here, since className returns a literal.
   */
  public static String provideClassName() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(EditPhoneNumberViewModelName.className());
  }
}

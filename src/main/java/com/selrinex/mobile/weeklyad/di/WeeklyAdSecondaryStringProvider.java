/*
 * Supplies the String from WeeklyAdModule.INSTANCE.getClientName() and throws NullPointerException
 * if it is null. The component passes this value as PublicationLoader's third argument.
 */
package com.selrinex.mobile.weeklyad.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeeklyAdSecondaryStringProvider implements Factory<String> {
  @Override
  public String get() {
    return provideSecondaryValue();
  }

  public static String provideSecondaryValue() {
    return Preconditions.checkNotNullFromProvides(WeeklyAdModule.INSTANCE.getClientName());
  }
}

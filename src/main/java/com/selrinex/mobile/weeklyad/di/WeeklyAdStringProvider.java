/*
 * Supplies the String from WeeklyAdModule.INSTANCE.getApiKey() and fails with NullPointerException
 * on null. Each of the three API-backed loaders receives it as its second argument.
 */
package com.selrinex.mobile.weeklyad.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeeklyAdStringProvider implements Factory<String> {
  @Override
  public String get() {
    return provideWeeklyAdValue();
  }

  public static String provideWeeklyAdValue() {
    return Preconditions.checkNotNullFromProvides(WeeklyAdModule.INSTANCE.getApiKey());
  }
}

/*
 * Defines an empty final class that holds no state or behavior.
 */
package com.selrinex.mobile.weeklyad.di;

public final class WeeklyAdDiMarker {
}

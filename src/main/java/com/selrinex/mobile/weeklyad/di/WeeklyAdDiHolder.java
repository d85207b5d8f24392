/*
 * Declares an empty final class with no fields or methods.
 */
package com.selrinex.mobile.weeklyad.di;

public final class WeeklyAdDiHolder {
}

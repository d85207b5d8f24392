/*
 * Empty final class with no members or behavior.
 */
package com.selrinex.mobile.mperks.di;

public final class MperksDiPlaceholder {
}

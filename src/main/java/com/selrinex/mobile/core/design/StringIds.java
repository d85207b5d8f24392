/*
 * Exposes a single integer resource ID as a compile-time public constant.
 */
package com.selrinex.mobile.core.design;

public final class StringIds {
  public static final int textStyleId = 0x7f110004;
}

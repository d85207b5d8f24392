/*
 * Holds one static Integer constant, nullInteger, that is always null.
 */
package com.selrinex.mobile.selrinex;

public final class SelrinexNulls {
  public static final Integer nullInteger = null;
}

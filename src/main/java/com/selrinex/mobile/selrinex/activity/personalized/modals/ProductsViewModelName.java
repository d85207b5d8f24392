/*
 * Holds the fully qualified ProductsViewModel class name as a string literal.
 */
package com.selrinex.mobile.selrinex.activity.personalized.modals;

public final class ProductsViewModelName {
  public static String className() {
    return "com.selrinex.mobile.selrinex.activity.personalized.modals.ProductsViewModel";
  }
}

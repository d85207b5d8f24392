/*
 * Provides the fully qualified class name of a product-detail ViewModel as a plain string.
 */
package com.selrinex.mobile.selrinex.activity.find.viewmodel;

public final class ProductDetailViewModelName {
  public static String className() {
    return "com.selrinex.mobile.selrinex.activity.find.viewmodel.ProductDetailViewModel";
  }
}

/*
 * Dagger factory that supplies the product-detail ViewModel class name. Dagger's null check throws
 * if the name were ever null.
 */
package com.selrinex.mobile.selrinex.activity.find.viewmodel;

import dagger.internal.Preconditions;

public final class ProductDetailViewModelNameProvider implements dagger.internal.Factory<String> {
  public static String provideName() {
    return Preconditions.checkNotNullFromProvides(ProductDetailViewModelName.className());
  }

  @Override
  public String get() {
    return provideName();
  }
}

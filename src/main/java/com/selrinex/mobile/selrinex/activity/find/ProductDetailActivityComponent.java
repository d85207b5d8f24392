/*
 * Declares the one method that injects a ProductDetailActivity's fields.
 */
package com.selrinex.mobile.selrinex.activity.find;

public interface ProductDetailActivityComponent {
  void injectProductDetail(ProductDetailActivity activity);
}

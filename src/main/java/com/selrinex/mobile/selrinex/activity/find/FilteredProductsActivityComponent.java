/*
 * Declares the one method that injects a FilteredProductsActivity's fields.
 */
package com.selrinex.mobile.selrinex.activity.find;

public interface FilteredProductsActivityComponent {
  void injectFilteredProducts(FilteredProductsActivity activity);
}

/*
 * Declares the one method that injects a SearchProductActivity's fields.
 */
package com.selrinex.mobile.selrinex.activity.find;

public interface SearchProductActivityComponent {
  void injectSearchProduct(SearchProductActivity activity);
}

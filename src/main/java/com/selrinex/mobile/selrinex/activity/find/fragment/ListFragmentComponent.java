/*
 * Declares the method that injects a ProductSearchFragment's fields.
 */
package com.selrinex.mobile.selrinex.activity.find.fragment;

public interface ListFragmentComponent {
  void inject(ProductSearchFragment fragment);
}

/*
 * Declares the one call that fills a StoreDetailFragment's injected fields.
 */
package com.selrinex.mobile.selrinex.activity.store.fragment;

public interface StoreFragmentComponent {
  void injectFragment(StoreDetailFragment storeDetailFragment);
}

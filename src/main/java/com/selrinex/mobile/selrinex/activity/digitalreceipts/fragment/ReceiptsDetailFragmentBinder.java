/*
 * Interface with one method, injectStoreNumberFragment, which takes the fragment to inject.
 */
package com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment;

public interface ReceiptsDetailFragmentBinder {
  void injectStoreNumberFragment(StoreNumberFragment fragment);
}

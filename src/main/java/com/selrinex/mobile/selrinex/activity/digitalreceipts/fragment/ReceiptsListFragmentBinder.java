/*
 * Interface with one method, injectTmNumberFragment, which takes a TmNumberFragment to inject.
 */
package com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment;

public interface ReceiptsListFragmentBinder {
  void injectTmNumberFragment(TmNumberFragment fragment);
}

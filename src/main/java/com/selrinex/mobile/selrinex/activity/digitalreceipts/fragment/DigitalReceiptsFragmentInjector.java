package com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment;

/**
 * Injection entry point for DigitalReceiptsFragment; the fragment component fills the fragment's injected fields.
 */
public interface DigitalReceiptsFragmentInjector {
  void inject(DigitalReceiptsFragment fragment);
}

/*
 * Declares the method that injects a HomeAuthenticatedFragment's dependency fields.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.fragment;

public interface HomeAuthenticatedFragment_GeneratedInjector {
  void injectHomeAuthenticatedFragment(HomeAuthenticatedFragment homeAuthenticatedFragment);
}

/*
 * Declares the method that injects a HomeUnauthenticatedFragment's dependency fields.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.fragment;

public interface HomeUnauthenticatedFragment_GeneratedInjector {
  void injectHomeUnauthenticatedFragment(HomeUnauthenticatedFragment homeUnauthenticatedFragment);
}

/*
 * Contract the Hilt component implements to fill a HomeActivityLegacy's injected fields.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy;

public interface HomeActivityLegacy_GeneratedInjector {
  void injectHomeActivityLegacy(HomeActivityLegacy homeActivityLegacy);
}

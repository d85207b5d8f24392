package com.selrinex.mobile.selrinex;

/**
 * Hook the application component implements to inject a Selrinex instance.
 */
public interface SelrinexInjector {
  void injectSelrinex(Selrinex selrinex);
}

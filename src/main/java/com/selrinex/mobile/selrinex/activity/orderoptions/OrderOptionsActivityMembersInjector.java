/*
 * Places a LocationManager into an OrderOptionsActivity through its setter, for the instance the
 * caller passes.
 */
package com.selrinex.mobile.selrinex.activity.orderoptions;

import android.location.LocationManager;


public final class OrderOptionsActivityMembersInjector {
  public static void injectLocationManager(OrderOptionsActivity instance,
      LocationManager locationManager) {
    instance.setLocationManager(locationManager);
  }
}

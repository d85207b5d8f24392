package com.selrinex.mobile.selrinex.activity.orderoptions;

import android.location.LocationManager;

import dagger.MembersInjector;

/**
 * Places a LocationManager into an OrderOptionsActivity through its setter.
 */
public final class OrderOptionsActivityMembersInjector implements MembersInjector<OrderOptionsActivity> {
  public static void injectLocationManager(OrderOptionsActivity instance,
      LocationManager locationManager) {
    instance.setLocationManager(locationManager);
  }
}

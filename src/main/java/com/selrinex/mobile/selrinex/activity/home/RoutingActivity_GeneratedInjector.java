/*
 * Contract the Hilt activity component implements to fill a RoutingActivity's injected fields.
 */
package com.selrinex.mobile.selrinex.activity.home;

public interface RoutingActivity_GeneratedInjector {
  void injectRoutingActivity(RoutingActivity routingActivity);
}

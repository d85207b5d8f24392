/*
 * Declares the one method that injects a FilterActivity's fields.
 */
package com.selrinex.mobile.selrinex.activity.find.filter;

public interface FilterActivityComponent {
  void injectFilterActivity(FilterActivity activity);
}

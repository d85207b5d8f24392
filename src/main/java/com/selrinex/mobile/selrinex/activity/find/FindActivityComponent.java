/*
 * Declares the one method that injects a FindActivity's fields.
 */
package com.selrinex.mobile.selrinex.activity.find;

public interface FindActivityComponent {
  void injectFindActivity(FindActivity activity);
}

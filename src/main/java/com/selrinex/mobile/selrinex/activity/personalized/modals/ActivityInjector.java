/*
 * Contract that PersonalizedActivityBase casts its component to, so that the component can inject
 * a PersonalizedShoppingListActivity.
 */
package com.selrinex.mobile.selrinex.activity.personalized.modals;

public interface ActivityInjector {
  void injectActivity(PersonalizedShoppingListActivity activity);
}

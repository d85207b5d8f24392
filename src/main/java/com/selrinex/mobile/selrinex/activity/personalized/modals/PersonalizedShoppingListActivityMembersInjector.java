/*
 * Assigns a QueuedCartInteractor straight to the activity's cartInteractor field, which must
 * therefore be visible from this package.
 */
package com.selrinex.mobile.selrinex.activity.personalized.modals;

import com.selrinex.mobile.selrinex.activity.cart.interactor.QueuedCartInteractor;


public final class PersonalizedShoppingListActivityMembersInjector {
  public static void injectCartInteractor(PersonalizedShoppingListActivity instance,
      QueuedCartInteractor cartInteractor) {
    instance.cartInteractor = cartInteractor;
  }
}

/*
 * Declares the call ShoppingListBaseActivity.inject() makes to inject shopping list activities.
 */
package com.selrinex.mobile.selrinex.activity.shoppinglist;

public interface ShoppingListActivityComponent {
    void injectShoppingListActivity(ShoppingListActivityBase shoppingListActivity);
}

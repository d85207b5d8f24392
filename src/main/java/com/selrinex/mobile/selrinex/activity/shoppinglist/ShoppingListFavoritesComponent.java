/*
 * Declares the call ShoppingListFavoritesBaseActivity.inject() makes to inject the favorites
 * activity.
 */
package com.selrinex.mobile.selrinex.activity.shoppinglist;

public interface ShoppingListFavoritesComponent {
    void injectFavoritesActivity(ShoppingListFavoritesActivity shoppingListFavoritesActivity);
}

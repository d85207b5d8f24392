/*
 * Declares the call ShoppingListBaseFragment.inject() makes to inject a ShoppingListFragment.
 */
package com.selrinex.mobile.selrinex.activity.shoppinglist;

public interface ShoppingListFragmentComponent {
    void injectShoppingListFragment(ShoppingListFragment shoppingListFragment);
}

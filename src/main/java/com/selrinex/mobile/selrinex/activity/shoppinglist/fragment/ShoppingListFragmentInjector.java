/*
 * Entry point that InjectableFragment casts its generated component to, so it can inject
 * ShoppingListFragment.
 */
package com.selrinex.mobile.selrinex.activity.shoppinglist.fragment;

public interface ShoppingListFragmentInjector {
    void injectFragment(ShoppingListFragment fragment);
}

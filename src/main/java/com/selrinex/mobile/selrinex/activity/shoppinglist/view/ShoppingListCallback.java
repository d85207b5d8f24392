/*
 * Single-method callback for signalling an action with no data.
 */
package com.selrinex.mobile.selrinex.activity.shoppinglist.view;

public interface ShoppingListCallback {
    void onAction();
}

/*
 * Declares an empty final class with no fields or methods.
 */
package com.selrinex.mobile.selrinex.activity.shoppinglist.adapter;

public final class ShoppingListAdapterPlaceholder {
}

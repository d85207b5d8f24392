package com.selrinex.mobile.selrinex.managers;

/**
 * The shopping list fragment's list manager: ShoppingListFragmentMembersInjector sets it on the
 * fragment beside the list's repository; nothing in the tree calls a member of it.
 */
public class ShoppingListManager {
}

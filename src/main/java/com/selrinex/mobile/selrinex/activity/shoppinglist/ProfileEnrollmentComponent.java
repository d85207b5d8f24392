package com.selrinex.mobile.selrinex.activity.shoppinglist;

/** The fragment component's injector of the item dialog, as its Hilt base names it. */
public interface ProfileEnrollmentComponent {
    void injectShoppingListItemDialogFragment(ShoppingListItemDialogFragment fragment);
}

/*
 * Injects the shopping list favorites activity once, on the first context callback. It sits on
 * ShoppingListBaseActivity, and its inject() override calls injectShoppingListFavoritesActivity.
 */
package com.selrinex.mobile.selrinex.activity.shoppinglist;

import android.content.Context;

 abstract class Hilt_ShoppingListFavoritesActivity extends ShoppingListBaseActivity {
  private boolean injected = false;

  Hilt_ShoppingListFavoritesActivity() {
    super();
    _initHiltInternal();
  }

  // Injects dependencies as soon as a context is available.
  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new f.b_2() {
          @Override
          public void a(Context context) {
            inject();
          }
        });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ShoppingListFavoritesActivityComponent) ((At.c_2) At.f_2.a(this)).generatedComponent()).injectShoppingListFavoritesActivity(At.f_2.a(this));
    }
  }
}

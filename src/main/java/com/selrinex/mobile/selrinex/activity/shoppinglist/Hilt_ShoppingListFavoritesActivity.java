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
        new androidx.activity.contextaware.OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ShoppingListFavoritesActivityComponent) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectShoppingListFavoritesActivity(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}

/*
 * Gives the shopping list base activity one-time injection. A listener added in the constructor
 * calls inject() when a context arrives, and inject() then calls injectShoppingListBaseActivity on
 * the cast component.
 */
package com.selrinex.mobile.selrinex.activity.shoppinglist;

import android.content.Context;

import com.selrinex.mobile.selrinex.activity.SelrinexActivity;

 abstract class Hilt_ShoppingListBaseActivity extends SelrinexActivity {
  private boolean injected = false;

  Hilt_ShoppingListBaseActivity() {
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
      // Because the flag is set first, a repeated or failing injection is never run a second time.
      injected = true;
      ((ShoppingListBaseActivityComponent) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectShoppingListBaseActivity(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}

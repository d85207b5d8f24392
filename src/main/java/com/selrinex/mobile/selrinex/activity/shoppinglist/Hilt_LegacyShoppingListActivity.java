/*
 * Injects the legacy shopping list activity once, when a context first arrives. It extends
 * ShoppingListBaseActivity rather than the general base activity, and its inject() override calls
 * injectLegacyShoppingListActivity.
 */
package com.selrinex.mobile.selrinex.activity.shoppinglist;

import android.content.Context;

 abstract class Hilt_LegacyShoppingListActivity extends ShoppingListBaseActivity {
  private boolean injected = false;

  Hilt_LegacyShoppingListActivity() {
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
      ((LegacyShoppingListActivityComponent) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLegacyShoppingListActivity(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}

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
      ((LegacyShoppingListActivityComponent) ((At.c_2) At.f_2.a(this)).generatedComponent()).injectLegacyShoppingListActivity(At.f_2.a(this));
    }
  }
}

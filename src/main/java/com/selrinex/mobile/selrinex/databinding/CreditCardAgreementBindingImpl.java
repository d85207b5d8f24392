/*
 * Binds the credit card agreement layout to ActivityBillingTermsBinding. Seven views found by id
 * go to the superclass in the order its constructor expects, which is not their slot order, while
 * the CoordinatorLayout root stays in this class. There are no variables or observed fields, so
 * binding comes down to setting and clearing one dirty flag.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.selrinex.mobile.selrinex.R;

public class CreditCardAgreementBindingImpl extends ActivityBillingTermsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  @NonNull
  private final CoordinatorLayout rootLayout;

  private long dirtyFlags = -1L;

  static {
    includedLayouts = null;
    // Slots 1 to 7 hold the views with ids and slot 0 is the root, so mapBindings is asked for 8
    // entries.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.toolbar, 1);
    viewsWithIds.put(R.id.credit_card_image, 2);
    viewsWithIds.put(R.id.title_text_view, 3);
    viewsWithIds.put(R.id.agreement_body, 4);
    viewsWithIds.put(R.id.agreement_body_bullet_list, 5);
    viewsWithIds.put(R.id.divider, 6);
    viewsWithIds.put(R.id.agree_button, 7);
  }

  public CreditCardAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
  }

  private CreditCardAgreementBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (ImageView) bindings[2]
        , (View) bindings[6]
        , (TextView) bindings[3]
        , (MaterialToolbar) bindings[1]
        );
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the initial all-ones flag value with 0x1 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The lock pairs with the writes in invalidateAll and executeBindings, so a 64-bit flag is
    // never read while another thread is partway through writing it.
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound here; clearing the flag makes hasPendingBindings return false until the
      // next invalidateAll.
      this.dirtyFlags = 0;
    }
  }
}

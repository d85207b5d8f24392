/*
 * Binds the coupon screen's layout: the constructor maps the inflated views into an array, passes
 * the toolbar and the placeholder frame to the ShoppingListRelatedCouponsBinding superclass, and
 * keeps the CoordinatorLayout root itself. The layout has no variables or observed fields, so only
 * the dirty-flag cycle runs. invalidateAll sets a flag and requests a rebind, hasPendingBindings
 * reports the flag, and executeBindings only clears it.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.selrinex.mobile.selrinex.R;

public class CouponBindingImpl extends ShoppingListRelatedCouponsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  @NonNull
  private final CoordinatorLayout rootLayout;

  private long dirtyFlags = -1L;

  static {
    includedLayouts = null;
    // Maps view ids to slots in the bindings array. Slot 0 is left for the root, which mapBindings
    // places by its tag, so the size passed below is one more than the highest slot (2 + 1 = 3).
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.app_bar, 1);
    viewsWithIds.put(R.id.fragment_coupon_placeholder, 2);
  }

  public CouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
  }

  private CouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialToolbar) bindings[1]
        , (FrameLayout) bindings[2]
        );
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
      this.dirtyFlags = 0;
    }
  }
}

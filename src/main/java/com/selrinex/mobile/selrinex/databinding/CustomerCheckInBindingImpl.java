/*
 * Binds the customer check-in layout. The app bar layout, the toolbar, the frame holding the
 * check-in content and a ProgressView go to CustomerCheckInBinding, and the ConstraintLayout root
 * is kept here. With no variables, onFieldChange never reports a change and executeBindings only
 * resets the dirty flag that invalidateAll set.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.ProgressView;

public class CustomerCheckInBindingImpl extends CustomerCheckInBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  static {
    includedLayouts = null;
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.app_bar_layout, 1);
    viewsWithIds.put(R.id.app_bar, 2);
    viewsWithIds.put(R.id.customer_check_in_container, 3);
    viewsWithIds.put(R.id.progress_view, 4);
  }

  public CustomerCheckInBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
  }

  private CustomerCheckInBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The third argument is the number of observed local fields; zero matches onFieldChange, which
    // handles none.
    super(bindingComponent, root, 0
        , (MaterialToolbar) bindings[2]
        , (AppBarLayout) bindings[1]
        , (FrameLayout) bindings[3]
        , (ProgressView) bindings[4]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's binding tag, which mapBindings used to place it in slot 0; setRootTag then
    // records this binding on the root view so it can be looked up from there.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag to 0x1, so hasPendingBindings returns true until the first executeBindings
    // clears it.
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

/*
 * Binds the home screen layout, which has no bindable variables and no expressions. It maps the
 * view tree into eight slots, passes the views to its superclass, and then tracks only a single
 * dirty bit. executeBindings just clears that bit, so a rebind sets no view.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public class HomeBinding extends HomeLegacyBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIds;

  static {
    // No included layouts are mapped, so slots 1 to 7 come only from these id lookups and slot 0
    // holds the root drawer layout.
    includedLayouts = null;
    viewIds = new SparseIntArray();
    viewIds.put(R.id.app_bar_home_content_container, 1);
    viewIds.put(R.id.home_search_bar, 2);
    viewIds.put(R.id.scrollable_content_view_container, 3);
    viewIds.put(R.id.home_content_view, 4);
    viewIds.put(R.id.progress_view, 5);
    viewIds.put(R.id.home_footer_drop_shadow, 6);
    viewIds.put(R.id.home_unauth_footer, 7);
  }

  public HomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array length of 8 is the highest slot index, 7, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIds));
  }
  private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[4]
        , (android.view.View) bindings[6]
        , (com.selrinex.mobile.widget.HomeSearchAppBar) bindings[2]
        , (com.selrinex.mobile.widget.UnauthFooterView) bindings[7]
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        , (com.selrinex.mobile.widget.ProgressView) bindings[5]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        );
    // Only the root's tag is cleared, since it was the marker used to find the root during
    // mapping.
    this.drawerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // 0x1 is the only flag bit: invalidateAll sets it and executeBindings clears it.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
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
    // Always returns false, because a local field count of 0 leaves no fields to track.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the dashboard layout. Its constructor maps the inflated tree into five
 * slots, hands them to the base class and marks everything dirty. executeBindings then only clears
 * the dirty flag, because the layout declares no variables or observed fields.
 */
package com.selrinex.mobile.mperks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.selrinex.mobile.selrinex.mperks.R;

public class ActivityMperksDashBoardBindingImpl extends ActivityMperksDashBoardBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 4 are found by view id; slot 0 is the root, which the base constructor receives
    // as drawerLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.navigation, 1);
    sViewsWithIds.put(R.id.app_bar_layout, 2);
    sViewsWithIds.put(R.id.app_bar, 3);
    sViewsWithIds.put(R.id.compose_view, 4);
  }

  /**
   * Starts at -1, is set to 1 by invalidateAll and to 0 once executeBindings has run;
   * hasPendingBindings reports any nonzero value as pending.
   */
  private long mDirtyFlags = -1L;
  public ActivityMperksDashBoardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityMperksDashBoardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (MaterialToolbar) bindings[3], (AppBarLayout) bindings[2],
        (ComposeView) bindings[4], (View) bindings[1], (DrawerLayout) bindings[0]);
    // Clears the root's layout tag once it has been read; setRootTag then links the root view back
    // to this binding.
    this.drawerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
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

}

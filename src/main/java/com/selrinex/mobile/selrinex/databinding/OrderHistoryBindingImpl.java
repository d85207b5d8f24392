/*
 * Binds a layout whose root is a DrawerLayout, passing every view to DrawerTabsBinding. The other
 * views are a container, a toolbar with a cart button, a tab layout, a ViewPager2 and a frame for
 * the order history fragment. There is no root field in this class: the root is passed up as slot
 * 0, and only its tag is cleared here. No variables exist, so the binding cycle only sets and
 * clears a dirty flag.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.selrinex.mobile.selrinex.R;

public class OrderHistoryBindingImpl extends DrawerTabsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  private long dirtyFlags = -1L;

  static {
    includedLayouts = null;
    // Seven ids take slots 1 to 7; slot 0 is the DrawerLayout root, so mapBindings is asked for 8
    // entries.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.layoutContainer, 1);
    viewsWithIds.put(R.id.app_bar_layout, 2);
    viewsWithIds.put(R.id.app_bar, 3);
    viewsWithIds.put(R.id.app_bar_cart_button, 4);
    viewsWithIds.put(R.id.tab_layout, 5);
    viewsWithIds.put(R.id.view_pager, 6);
    viewsWithIds.put(R.id.order_history_fragment_container, 7);
  }

  public OrderHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
  }

  private OrderHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialToolbar) bindings[3]
        , (ImageButton) bindings[4]
        , (AppBarLayout) bindings[2]
        , (ConstraintLayout) bindings[1]
        , (DrawerLayout) bindings[0]
        , (FrameLayout) bindings[7]
        , (TabLayout) bindings[5]
        , (ViewPager2) bindings[6]
        );
    // Clears the tag mapBindings used to find the root; setRootTag then stores this binding on the
    // root view.
    this.drawerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // Schedules executeBindings; with nothing bound, that call only resets dirtyFlags to 0.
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

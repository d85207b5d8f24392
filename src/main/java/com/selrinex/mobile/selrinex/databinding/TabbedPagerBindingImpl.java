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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.ProgressView;

/**
 * Binding of activity_order_summary (the order summary screen) over TabbedPagerBinding; the root is slot 0.
 */
public class TabbedPagerBindingImpl extends TabbedPagerBinding {
  @Nullable
  private static final SparseIntArray viewsWithIds;

  private long dirtyFlags = -1L;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.app_bar_layout, 1);
    viewsWithIds.put(R.id.toolbar, 2);
    viewsWithIds.put(R.id.app_bar_cart_button, 3);
    viewsWithIds.put(R.id.content_layout, 4);
    viewsWithIds.put(R.id.background_image, 5);
    viewsWithIds.put(R.id.header_layout, 6);
    viewsWithIds.put(R.id.tab_layout, 7);
    viewsWithIds.put(R.id.view_pager, 8);
    viewsWithIds.put(R.id.order_status_fragment_container, 9);
    viewsWithIds.put(R.id.progress_view, 10);
    viewsWithIds.put(R.id.action_button, 11);
  }

  public TabbedPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewsWithIds));
  }

  private TabbedPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialToolbar) bindings[2]
        , (ImageButton) bindings[3]
        , (AppBarLayout) bindings[1]
        , (ConstraintLayout) bindings[4]
        , (View) bindings[5]
        , (ConstraintLayout) bindings[6]
        , (FrameLayout) bindings[9]
        , (ProgressView) bindings[10]
        , (MaterialButton) bindings[11]
        , (TabLayout) bindings[7]
        , (ViewPager2) bindings[8]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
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
        return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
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

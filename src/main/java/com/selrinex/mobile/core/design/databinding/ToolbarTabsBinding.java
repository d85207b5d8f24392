/*
 * Inflates or binds a layout rooted at a CoordinatorLayout that must contain a TabLayout, a
 * MaterialToolbar and a ViewPager2. Both inflate overloads lead into bind, which checks the three
 * IDs in that order and throws NullPointerException naming the first one missing.
 */
package com.selrinex.mobile.core.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.selrinex.mobile.core.design.LayoutIds;
import com.selrinex.mobile.core.design.ViewIds2;

public final class ToolbarTabsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ToolbarTabsBinding(@NonNull CoordinatorLayout rootLayout, @NonNull TabLayout tabLayout,
      @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no layout params generated
   * from a parent.
   */
  @NonNull
  public static ToolbarTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps root as the inflated
    // layout; inflating with attach set to true would return the parent, and bind would then
    // search the wrong view. Passing parent still lets the inflater build layout params for it.
    View root = inflater.inflate(LayoutIds.toolbarTabsId, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarTabsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds2.tabLayoutId;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ViewIds2.toolbarId;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds2.viewPagerId;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must be the CoordinatorLayout itself, or the cast throws ClassCastException.
      return new ToolbarTabsBinding((CoordinatorLayout) rootView, tabLayout, toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of activity_order_history (OrderHistoryBindingImpl): the drawer around the toolbar with
 * its cart button, and the online and in-store tabs over their pager (the single-list form places
 * its fragment in the container instead).
 */
public abstract class DrawerTabsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageButton appBarCartButton;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout orderHistoryFragmentContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  protected DrawerTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar toolbar, ImageButton appBarCartButton, AppBarLayout appBarLayout,
      ConstraintLayout layoutContainer, DrawerLayout drawerLayout,
      FrameLayout orderHistoryFragmentContainer, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.appBarCartButton = appBarCartButton;
    this.drawerLayout = drawerLayout;
    this.orderHistoryFragmentContainer = orderHistoryFragmentContainer;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}

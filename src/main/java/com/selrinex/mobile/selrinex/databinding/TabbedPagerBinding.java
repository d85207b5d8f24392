/*
 * Declares typed handles for a tabbed screen: a cart button in the app bar, content and header
 * layouts, a progress view, an action button, and a TabLayout paired with a ViewPager2. A subclass
 * builds it by passing every view of the layout in order, and code using it attaches tabLayout to
 * viewPager and toggles progressView.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.selrinex.mobile.widget.ProgressView;

public abstract class TabbedPagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton appBarCartButton;
  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final ConstraintLayout headerLayout;
  @NonNull
  public final ProgressView progressView;
  @NonNull
  public final MaterialButton actionButton;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The toolbar, app bar layout, background image and item list container are accepted but not
   * kept as fields.
   */
  protected TabbedPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar toolbar, ImageButton appBarCartButton,
      AppBarLayout appBarLayout, ConstraintLayout contentLayout,
      View backgroundImage, ConstraintLayout headerLayout, FrameLayout itemListContainer,
      ProgressView progressView, MaterialButton actionButton, TabLayout tabLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarCartButton = appBarCartButton;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.progressView = progressView;
    this.actionButton = actionButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

}

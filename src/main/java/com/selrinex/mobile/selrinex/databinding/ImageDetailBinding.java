/*
 * Gives typed access to the activity_image_detail layout: a TabLayout, a ViewPager, a RecyclerView
 * item list and a toolbar. Callers inflate it without a parent, set the returned root as their
 * content, and connect tabLayout to viewPager themselves.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.selrinex.mobile.selrinex.R;

public abstract class ImageDetailBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final ViewPager viewPager;
  @NonNull
  public final RecyclerView itemList;
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The background image view is accepted but not stored; only the four views used by callers
   * become fields.
   */
  protected ImageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundImage, TabLayout tabLayout, ViewPager viewPager,
      RecyclerView itemList, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.itemList = itemList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component for the call below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the root view.
    return ViewDataBinding.<ImageDetailBinding>inflateInternal(inflater, R.layout.activity_image_detail, null, false, component);
  }
}

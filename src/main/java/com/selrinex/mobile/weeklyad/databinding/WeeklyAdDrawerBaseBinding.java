/*
 * Declares the binding for the weekly ad drawer layout. It exposes the drawer, progress view and
 * list directly, and leaves setViewModel, which attaches a WeeklyAdListViewModel, to a subclass.
 */
package com.selrinex.mobile.weeklyad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrinex.mobile.weeklyad.viewmodel.WeeklyAdListViewModel;
import com.selrinex.mobile.widget.ProgressView;

public abstract class WeeklyAdDrawerBaseBinding extends ViewDataBinding {

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Views arrive already located in the layout; the base keeps references and passes the root and
   * local field count up to ViewDataBinding.
   */
  protected WeeklyAdDrawerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBar, View blueView, DrawerLayout drawerLayout, ProgressView progressView,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
  }

  /**
   * Null is allowed by the annotation; how the model reaches the views is up to the
   * implementation.
   */
  public abstract void setViewModel(@Nullable WeeklyAdListViewModel viewModel);

}

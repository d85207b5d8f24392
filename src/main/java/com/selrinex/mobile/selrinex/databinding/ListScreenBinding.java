/*
 * Holds typed references to a list screen built on a CoordinatorLayout. These are a toolbar,
 * primary, secondary, header, title and footer texts, an icon image, a progress view, an action
 * button and a RecyclerView. The constructor forwards the component, root and local field count to
 * ViewDataBinding and stores eleven of the views passed in as final fields. Some fields keep names
 * that differ from their parameters, so the mapping is noted below.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.selrinex.mobile.widget.FullWordEllipsisTextView;
import com.selrinex.mobile.widget.ProgressView;

public abstract class ListScreenBinding extends ViewDataBinding {

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final CoordinatorLayout coordinatorRoot;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final MaterialToolbar substituteToolbar;

  @NonNull
  public final ImageView substitutionProductImage;

  @NonNull
  public final FullWordEllipsisTextView titleText;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final RecyclerView listView;

  protected ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerDivider, TextView primaryText, TextView secondaryText, AppBarLayout appBarLayout,
      CoordinatorLayout coordinatorRoot, TextView headerText, TextView footerText,
      MaterialToolbar toolbar, View footerDivider, View titleTextDivider, ImageView iconImage,
      FullWordEllipsisTextView titleText, ProgressView progressView,
      ConstraintLayout contentLayout, MaterialButton actionButton, RecyclerView listView,
      Guideline appBarGuideLine) {
    // ViewDataBinding keeps the root view and sizes its observed-field table from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.coordinatorRoot = coordinatorRoot;
    this.headerText = headerText;
    this.footerText = footerText;
    // substituteToolbar holds the MaterialToolbar passed as toolbar.
    this.substituteToolbar = toolbar;
    // substitutionProductImage holds the ImageView passed as iconImage.
    this.substitutionProductImage = iconImage;
    this.titleText = titleText;
    this.progressView = progressView;
    this.actionButton = actionButton;
    this.listView = listView;
  }
}

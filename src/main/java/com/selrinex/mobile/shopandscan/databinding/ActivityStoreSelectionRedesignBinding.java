/*
 * View binding for the store selection layout activity_store_selection_redesign, rooted in a
 * CoordinatorLayout. inflate creates the view tree, and bind verifies that the app bar, progress
 * view, stores container, stores label, stores recycler and toolbar all exist, throwing for the
 * first one missing. The resulting binding exposes the root, the ProgressView, the stores
 * RecyclerView and the toolbar.
 */
package com.selrinex.mobile.shopandscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.selrinex.mobile.selrinex.shopandscan.R;
import com.selrinex.mobile.widget.ProgressView;

public final class ActivityStoreSelectionRedesignBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final RecyclerView storesRecycler;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * storeSelectionContainer is the same object as rootView; it, the app bar, the stores container
   * and the stores label are accepted so bind can require them, but they are not kept.
   */
  private ActivityStoreSelectionRedesignBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout storeSelectionContainer,
      @NonNull ProgressView progressView, @NonNull ConstraintLayout storesContainer,
      @NonNull TextView storesLabel, @NonNull RecyclerView storesRecycler,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.storesRecycler = storesRecycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreSelectionRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreSelectionRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching waits for addView so that bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_store_selection_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreSelectionRedesignBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Taken from the root by cast rather than looked up, so it never triggers the missing-view
      // path; a root that is not a CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout storeSelectionContainer = (CoordinatorLayout) rootView;

      id = R.id.progress_view;
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // If several views are absent, the error names only the first one checked in this sequence.
      id = R.id.stores_container;
      ConstraintLayout storesContainer = ViewBindings.findChildViewById(rootView, id);
      if (storesContainer == null) {
        break missingId;
      }

      id = R.id.stores_label;
      TextView storesLabel = ViewBindings.findChildViewById(rootView, id);
      if (storesLabel == null) {
        break missingId;
      }

      id = R.id.stores_recycler;
      RecyclerView storesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (storesRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityStoreSelectionRedesignBinding((CoordinatorLayout) rootView, appBarLayout,
          storeSelectionContainer, progressView, storesContainer, storesLabel, storesRecycler,
          toolbar);
    }
    // For example, when only the stores label is absent, the loop exits after the stores_label
    // check and the message carries that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

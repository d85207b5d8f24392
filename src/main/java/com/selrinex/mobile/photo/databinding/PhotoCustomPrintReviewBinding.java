/*
 * Wraps the custom-print review screen's inflated layout in an object with typed references to its
 * add-photos button, photo list, review-order button and nested footer binding. Callers either
 * inflate the layout through one of the two inflate methods or hand an already-inflated root to
 * bind. Both paths end in bind, which looks up each required child by ID and fails on the first
 * one that is absent. The constructor is private, so bind is the only way to get an instance.
 */
package com.selrinex.mobile.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrinex.mobile.selrinex.photo.R;

public final class PhotoCustomPrintReviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button addPhotosButton;

  /**
   * Held as the footer's own binding rather than as a raw view, so its child views are reached
   * through that object.
   */
  @NonNull
  public final PhotoCustomPrintFooterBinding footer;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final Button reviewOrderButton;

  /**
   * Receives every view bind found, including the app bar and button container, but keeps only the
   * ones exposed as fields.
   */
  private PhotoCustomPrintReviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button addPhotosButton, @NonNull View appBar, @NonNull PhotoCustomPrintFooterBinding footer,
      @NonNull LinearLayout photoActionButtonContainer, @NonNull RecyclerView photoList,
      @NonNull Button reviewOrderButton) {
    this.rootView = rootView;
    this.addPhotosButton = addPhotosButton;
    this.footer = footer;
    this.photoList = photoList;
    this.reviewOrderButton = reviewOrderButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoCustomPrintReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoCustomPrintReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // without attaching the view. Attaching happens separately below, and only then must parent be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_photo_custom_print_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoCustomPrintReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A break out of this labeled block skips the return and falls through to the exception, with
    // id still holding the ID that failed. For example, if add_photos and app_bar resolve but
    // footer does not, id is R.id.footer when the break runs.
    missingId: {
      id = R.id.add_photos;
      Button addPhotosButton = ViewBindings.findChildViewById(rootView, id);
      if (addPhotosButton == null) {
        break missingId;
      }

      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // The footer is wrapped in its own binding only after its root view has been found.
      PhotoCustomPrintFooterBinding footerBinding = PhotoCustomPrintFooterBinding.bind(footer);

      id = R.id.photo_action_button_container;
      LinearLayout photoActionButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoActionButtonContainer == null) {
        break missingId;
      }

      id = R.id.photoList;
      RecyclerView photoList = ViewBindings.findChildViewById(rootView, id);
      if (photoList == null) {
        break missingId;
      }

      id = R.id.review_order;
      Button reviewOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (reviewOrderButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout. Any other root type throws
      // ClassCastException here.
      return new PhotoCustomPrintReviewBinding((CoordinatorLayout) rootView, addPhotosButton,
          appBar, footerBinding, photoActionButtonContainer, photoList, reviewOrderButton);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for the location permission dialog, whose root is a ConstraintLayout. inflate
 * builds the view from dialog_location_permission, and bind requires the allow and cancel buttons,
 * the image, the message and the title to be present, throwing a NullPointerException that names
 * the first one missing. Only the root and the two buttons are exposed, so callers can reach just
 * those children through the binding.
 */
package com.selrinex.mobile.shopandscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrinex.mobile.selrinex.shopandscan.R;

public final class DialogLocationPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button locationDialogAllow;

  @NonNull
  public final Button locationDialogCancel;

  /**
   * The image, message and title views are passed in after bind confirms they exist, but they are
   * not stored.
   */
  private DialogLocationPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button locationDialogAllow, @NonNull Button locationDialogCancel,
      @NonNull ImageView locationDialogImg, @NonNull TextView locationDialogMessage,
      @NonNull TextView locationDialogTitle) {
    this.rootView = rootView;
    this.locationDialogAllow = locationDialogAllow;
    this.locationDialogCancel = locationDialogCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the dialog root itself; when attachToParent is true
    // the root is added by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookup order decides which missing view is reported: if the cancel button and the title are
    // both absent, the message names location_dialog_cancel.
    missingId: {
      id = R.id.location_dialog_allow;
      Button locationDialogAllow = ViewBindings.findChildViewById(rootView, id);
      if (locationDialogAllow == null) {
        break missingId;
      }

      id = R.id.location_dialog_cancel;
      Button locationDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (locationDialogCancel == null) {
        break missingId;
      }

      id = R.id.location_dialog_img;
      ImageView locationDialogImg = ViewBindings.findChildViewById(rootView, id);
      if (locationDialogImg == null) {
        break missingId;
      }

      id = R.id.location_dialog_message;
      TextView locationDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (locationDialogMessage == null) {
        break missingId;
      }

      id = R.id.location_dialog_title;
      TextView locationDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationDialogTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all five lookups pass; a root of
      // another type throws ClassCastException at this point.
      return new DialogLocationPermissionBinding((ConstraintLayout) rootView, locationDialogAllow,
          locationDialogCancel, locationDialogImg, locationDialogMessage, locationDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

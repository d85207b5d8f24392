/*
 * Binds the location-settings dialog layout and exposes its allow and cancel buttons and its
 * ConstraintLayout root. Callers either use inflate, which creates the view and hands it to bind,
 * or call bind on a view they already have. bind also requires image, message and title children
 * to exist, so a layout lacking any of them fails even though only the buttons are kept.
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

public final class LocationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button allowButton;

  @NonNull
  public final Button cancelButton;

  private LocationDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button allowButton,
      @NonNull Button cancelButton, @NonNull ImageView img, @NonNull TextView message,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.allowButton = allowButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand afterwards, so the root passed
    // to bind is always the inflated layout itself rather than the parent, which LayoutInflater
    // returns when it attaches.
    View root = inflater.inflate(R.layout.dialog_location_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationDialogBinding bind(@NonNull View rootView) {
    int id;
    // Checks the five IDs in order; the first one not found is the one reported in the exception.
    missingId: {
      id = R.id.location_dialog_allow;
      Button allowButton = ViewBindings.findChildViewById(rootView, id);
      if (allowButton == null) {
        break missingId;
      }

      id = R.id.location_dialog_cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.location_dialog_img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.location_dialog_message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.location_dialog_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LocationDialogBinding((ConstraintLayout) rootView, allowButton, cancelButton, img,
          message, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the outage dialog layout, whose root is a ConstraintLayout. inflate creates the view and
 * passes it to bind, and bind checks that the image, message and title children exist before
 * building the binding. Only the root is kept, so callers reach the dialog through getRoot.
 */
package com.selrinex.mobile.shopandscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrinex.mobile.selrinex.shopandscan.R;

public final class OutageDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Called only from bind, after all three lookups have succeeded.
   */
  private OutageDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply its layout params, while false keeps the returned
    // view as the inflated root instead of the parent.
    View root = inflater.inflate(R.layout.view_outage_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutageDialogBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, id still holds the missing ID, which getResourceName turns into a name
    // for the exception message.
    missingId: {
      id = R.id.ss_outage_dialog_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ss_outage_dialog_message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.ss_outage_dialog_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new OutageDialogBinding((ConstraintLayout) rootView, image, message, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

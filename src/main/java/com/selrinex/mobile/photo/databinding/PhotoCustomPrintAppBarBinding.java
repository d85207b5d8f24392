/*
 * Wraps an already inflated app bar view and looks up four required child views by ID, keeping
 * typed references so callers can reach the next, previous and up buttons and the title without
 * repeated lookups. The static bind method is the only way to build an instance. It checks each
 * child in a fixed order and throws as soon as one is absent, naming the missing resource. The
 * root view serves both as the binding root and as the appBar field.
 */
package com.selrinex.mobile.photo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrinex.mobile.selrinex.photo.R;
import com.selrinex.mobile.photo.view.customprint.PhotoCustomPrintAppBar;

public final class PhotoCustomPrintAppBarBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final PhotoCustomPrintAppBar root;

  @androidx.annotation.NonNull
  public final Button nextButton;

  @androidx.annotation.NonNull
  public final PhotoCustomPrintAppBar appBar;

  @androidx.annotation.NonNull
  public final Button previousButton;

  @androidx.annotation.NonNull
  public final TextView titleView;

  @androidx.annotation.NonNull
  public final Button upButton;
  private PhotoCustomPrintAppBarBinding(@androidx.annotation.NonNull PhotoCustomPrintAppBar root,
      @androidx.annotation.NonNull Button nextButton,
      @androidx.annotation.NonNull PhotoCustomPrintAppBar appBar,
      @androidx.annotation.NonNull Button previousButton,
      @androidx.annotation.NonNull TextView titleView,
      @androidx.annotation.NonNull Button upButton) {
    this.root = root;
    this.nextButton = nextButton;
    this.appBar = appBar;
    this.previousButton = previousButton;
    this.titleView = titleView;
    this.upButton = upButton;
  }

  @Override
  @androidx.annotation.NonNull
  public PhotoCustomPrintAppBar getRoot() {
    return root;
  }

  @NonNull
  public static PhotoCustomPrintAppBarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the ID that was not found; a successful pass returns from inside the block.
    missingId: {
      id = R.id.next;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The root is cast, not looked up, so appBar and root refer to the same view; a root of
      // another type fails here with ClassCastException rather than the missing-view error.
      PhotoCustomPrintAppBar appBar = (PhotoCustomPrintAppBar) rootView;

      id = R.id.previous;
      Button previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.up;
      Button upButton = ViewBindings.findChildViewById(rootView, id);
      if (upButton == null) {
        break missingId;
      }

      return new PhotoCustomPrintAppBarBinding((PhotoCustomPrintAppBar) rootView, nextButton, appBar,
          previousButton, titleView, upButton);
    }
    // Reached only by a break, so id is the first ID in lookup order that had no matching child;
    // if title and up are both absent, only title is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds three children of the custom-print photo layout into one holder: a low-resolution warning
 * text, the photo view and a progress bar. inflate adds the layout's views directly under the
 * given parent and then binds that parent, so getRoot returns the parent itself. bind can also be
 * called on a tree that is already built. Every field is non-null once an instance exists, because
 * bind throws rather than return a partial holder.
 */
package com.selrinex.mobile.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrinex.mobile.selrinex.photo.R;
import com.selrinex.mobile.photo.view.customprint.PhotoCustomPrintImageView;

public final class PhotoCustomPrintBinding2 implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView lowResolutionWarning;

  @NonNull
  public final PhotoCustomPrintImageView photo;

  @NonNull
  public final ProgressBar progressBar;

  private PhotoCustomPrintBinding2(@NonNull View rootView,
      @NonNull TextView lowResolutionWarning, @NonNull PhotoCustomPrintImageView photo,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.lowResolutionWarning = lowResolutionWarning;
    this.photo = photo;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoCustomPrintBinding2 bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so when control breaks out of this block, id
    // names the first view that was not found. For example, if the warning is found but R.id.photo
    // is not, the message carries the resource name of photo.
    missingId: {
      id = R.id.low_resolution_warning;
      TextView lowResolutionWarning = ViewBindings.findChildViewById(rootView, id);
      if (lowResolutionWarning == null) {
        break missingId;
      }

      id = R.id.photo;
      PhotoCustomPrintImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new PhotoCustomPrintBinding2(rootView, lowResolutionWarning, photo, progressBar);
    }
    // Reached only through a break, so id is never left unassigned here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PhotoCustomPrintBinding2 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are added straight into it and have no
    // root of their own.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent and no attach flag the inflated views are attached to parent, so parent, not
    // the return value, is handed to bind.
    inflater.inflate(R.layout.merge_view_photo_custom_print, parent);
    return bind(parent);
  }
}

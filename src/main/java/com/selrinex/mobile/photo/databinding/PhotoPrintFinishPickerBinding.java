/*
 * Binds a layout whose root is a PhotoPrintFinishPicker holding a divider and glossy and matte
 * CheckedTextViews. There is no inflate method: bind takes an existing root, as
 * PhotoCustomPrintBinding does with its finish_picker_include view. It throws a
 * NullPointerException naming the first missing id. rootView and finishPicker end up as the same
 * object, so getRoot and the public field are interchangeable.
 */
package com.selrinex.mobile.photo.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrinex.mobile.selrinex.photo.R;
import com.selrinex.mobile.photo.view.PhotoPrintFinishPicker;

/**
 * Represents the binding class for the {@link PhotoPrintFinishPicker} layout.
 */
public final class PhotoPrintFinishPickerBinding implements ViewBinding {
  @NonNull
  private final PhotoPrintFinishPicker rootView;

  @NonNull
  public final PhotoPrintFinishPicker finishPicker;

  private PhotoPrintFinishPickerBinding(@NonNull PhotoPrintFinishPicker rootView,
      @NonNull View divider, @NonNull PhotoPrintFinishPicker finishPicker,
      @NonNull CheckedTextView glossy, @NonNull CheckedTextView matte) {
    this.rootView = rootView;
    this.finishPicker = finishPicker;
  }

  @Override
  @NonNull
  public PhotoPrintFinishPicker getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoPrintFinishPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root itself is the picker, so it is cast rather than looked up. A root of another type
      // throws ClassCastException here, after the divider check but before glossy and matte.
      PhotoPrintFinishPicker finishPicker = (PhotoPrintFinishPicker) rootView;

      id = R.id.glossy;
      CheckedTextView glossy = ViewBindings.findChildViewById(rootView, id);
      if (glossy == null) {
        break missingId;
      }

      id = R.id.matte;
      CheckedTextView matte = ViewBindings.findChildViewById(rootView, id);
      if (matte == null) {
        break missingId;
      }

      return new PhotoPrintFinishPickerBinding((PhotoPrintFinishPicker) rootView, divider,
          finishPicker, glossy, matte);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

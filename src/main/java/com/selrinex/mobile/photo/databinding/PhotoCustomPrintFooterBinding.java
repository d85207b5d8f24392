/*
 * Wraps a custom-print footer view and its two text children, a print count and a subtotal. bind
 * treats the given view itself as the footer, so the same object is stored both as root and as
 * footer, and then looks up the two texts beneath it. There is no inflate method, so callers must
 * supply a footer that is already built.
 */
package com.selrinex.mobile.photo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrinex.mobile.selrinex.photo.R;
import com.selrinex.mobile.photo.view.customprint.PhotoCustomPrintFooter;

public final class PhotoCustomPrintFooterBinding implements ViewBinding {
  @NonNull
  private final PhotoCustomPrintFooter rootView;

  @NonNull
  public final PhotoCustomPrintFooter footer;

  @NonNull
  public final TextView photoOrderPrintCount;

  @NonNull
  public final TextView photoOrderSubtotal;

  private PhotoCustomPrintFooterBinding(@NonNull PhotoCustomPrintFooter rootView,
      @NonNull PhotoCustomPrintFooter footer, @NonNull TextView photoOrderPrintCount,
      @NonNull TextView photoOrderSubtotal) {
    this.rootView = rootView;
    this.footer = footer;
    this.photoOrderPrintCount = photoOrderPrintCount;
    this.photoOrderSubtotal = photoOrderSubtotal;
  }

  @Override
  @NonNull
  public PhotoCustomPrintFooter getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoCustomPrintFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast throws ClassCastException if rootView is not a PhotoCustomPrintFooter, before any
      // id is checked.
      PhotoCustomPrintFooter footer = (PhotoCustomPrintFooter) rootView;

      // The count is looked up before the subtotal, so if both are absent only the count's id is
      // reported.
      id = R.id.photo_order_print_count;
      TextView photoOrderPrintCount = ViewBindings.findChildViewById(rootView, id);
      if (photoOrderPrintCount == null) {
        break missingId;
      }

      id = R.id.photo_order_subtotal;
      TextView photoOrderSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (photoOrderSubtotal == null) {
        break missingId;
      }

      // The footer is passed twice because the root and the footer field are one view.
      return new PhotoCustomPrintFooterBinding(footer, footer, photoOrderPrintCount,
          photoOrderSubtotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

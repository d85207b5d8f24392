/*
 * Holds typed references into the quick-print activity layout, found once at creation so callers
 * can update the size pickers, finish picker, photo count and subtotal directly. Instances are
 * built only through bind, either on an existing view or through inflate, which inflates the
 * layout and then binds it. bind requires all fourteen child IDs to be present, though only nine
 * of the views it finds are kept as fields, and it reports the first absent ID by throwing.
 */
package com.selrinex.mobile.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrinex.mobile.selrinex.photo.R;
import com.selrinex.mobile.photo.view.PhotoPrintFinishPicker;
import com.selrinex.mobile.photo.view.PhotoQuickPrintProductPicker;

/**
 * A {@link ViewBinding} implementation for R.layout.activity_photo_quick_print.
 */
public final class PhotoQuickPrintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView finishLabel;

  @NonNull
  public final PhotoPrintFinishPicker finishPicker;

  @NonNull
  public final TextView photoCount;

  @NonNull
  public final PhotoQuickPrintProductPicker rectangularPicker;

  @NonNull
  public final TextView sizeLabel;

  @NonNull
  public final TextView squareHeader;

  @NonNull
  public final PhotoQuickPrintProductPicker squarePicker;

  @NonNull
  public final TextView subtotal;

  /**
   * Five arguments (app bar, content layout, footer container and the glossy and matte options)
   * are required by bind but not stored.
   */
  private PhotoQuickPrintBinding(@NonNull RelativeLayout root, @NonNull View appBar,
      @NonNull LinearLayout contentLayout, @NonNull View divider, @NonNull TextView finishLabel,
      @NonNull PhotoPrintFinishPicker finishPicker, @NonNull RelativeLayout footerContainer,
      @NonNull CheckedTextView glossy, @NonNull CheckedTextView matte,
      @NonNull TextView photoCount,
      @NonNull PhotoQuickPrintProductPicker rectangularPicker, @NonNull TextView sizeLabel,
      @NonNull TextView squareHeader, @NonNull PhotoQuickPrintProductPicker squarePicker,
      @NonNull TextView subtotal) {
    this.root = root;
    this.divider = divider;
    this.finishLabel = finishLabel;
    this.finishPicker = finishPicker;
    this.photoCount = photoCount;
    this.rectangularPicker = rectangularPicker;
    this.sizeLabel = sizeLabel;
    this.squareHeader = squareHeader;
    this.squarePicker = squarePicker;
    this.subtotal = subtotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PhotoQuickPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container and the caller must add the view somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoQuickPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching and adds the view by hand afterwards, so the
    // view handed to bind is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_photo_quick_print, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoQuickPrintBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was missing.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.finish_label;
      TextView finishLabel = ViewBindings.findChildViewById(rootView, id);
      if (finishLabel == null) {
        break missingId;
      }

      id = R.id.finish_picker;
      PhotoPrintFinishPicker finishPicker = ViewBindings.findChildViewById(rootView, id);
      if (finishPicker == null) {
        break missingId;
      }

      id = R.id.footer_container;
      RelativeLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      // The glossy and matte options must exist for binding to succeed, even though neither is
      // exposed as a field.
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

      id = R.id.photo_count;
      TextView photoCount = ViewBindings.findChildViewById(rootView, id);
      if (photoCount == null) {
        break missingId;
      }

      id = R.id.rectangular_print_product_picker;
      PhotoQuickPrintProductPicker rectangularPicker = ViewBindings.findChildViewById(rootView, id);
      if (rectangularPicker == null) {
        break missingId;
      }

      id = R.id.size_label;
      TextView sizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (sizeLabel == null) {
        break missingId;
      }

      id = R.id.square_print_product_header;
      TextView squareHeader = ViewBindings.findChildViewById(rootView, id);
      if (squareHeader == null) {
        break missingId;
      }

      id = R.id.square_print_product_picker;
      PhotoQuickPrintProductPicker squarePicker = ViewBindings.findChildViewById(rootView, id);
      if (squarePicker == null) {
        break missingId;
      }

      id = R.id.subtotal;
      TextView subtotal = ViewBindings.findChildViewById(rootView, id);
      if (subtotal == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check; a root of another type throws
      // ClassCastException here only after all fourteen lookups succeed.
      return new PhotoQuickPrintBinding((RelativeLayout) rootView, appBar, contentLayout, divider,
          finishLabel, finishPicker, footerContainer, glossy, matte, photoCount,
          rectangularPicker, sizeLabel, squareHeader, squarePicker, subtotal);
    }
    // getResourceName turns the integer ID into its readable resource name, so the message
    // identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

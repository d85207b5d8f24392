/*
 * Binds the print-options layout to typed references. The layout offers a quick-print card and a
 * custom-print card, each with a select control, plus a progress view and a fulfillment bar
 * wrapped in its own binding. Callers inflate the layout or pass an existing root, and both routes
 * end in bind. bind checks every required child in a fixed order and throws a NullPointerException
 * naming the first ID it cannot find. Only when all lookups pass does the private constructor
 * build the object, keeping the cards, select controls, progress view and fulfillment binding as
 * fields.
 */
package com.selrinex.mobile.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.selrinex.mobile.selrinex.photo.R;
import com.selrinex.mobile.widget.ProgressView;

public final class PhotoPrintOptionsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The view with this ID must be a TextView or a subclass, since the generic lookup result in
   * bind is assigned to this type.
   */
  @NonNull
  public final TextView customPrintSelectButton;

  /**
   * The fulfillment bar's view is wrapped in its own binding, so the bar's children are reached
   * through this object.
   */
  @NonNull
  public final FulfillmentCardBinding photoFulfillmentBar;

  @NonNull
  public final MaterialCardView customPrintContainer;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final MaterialCardView quickPrintContainer;

  @NonNull
  public final TextView quickPrintSelectButton;

  /**
   * Receives the root twice, as rootView and photoPrintOptionsRoot, along with the toolbar,
   * headings, descriptions and inner scroll view. Only the fields assigned below outlive this
   * call.
   */
  private PhotoPrintOptionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialToolbar appBar, @NonNull TextView customPrintDescription,
      @NonNull TextView customPrintHeading,
      @NonNull TextView customPrintSelectButton,
      @NonNull FulfillmentCardBinding photoFulfillmentBar,
      @NonNull MaterialCardView customPrintContainer, @NonNull ProgressView progressView,
      @NonNull MaterialCardView quickPrintContainer,
      @NonNull CoordinatorLayout photoPrintOptionsRoot,
      @NonNull TextView quickPrintDescription, @NonNull TextView quickPrintHeading,
      @NonNull TextView quickPrintSelectButton, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.customPrintSelectButton = customPrintSelectButton;
    this.photoFulfillmentBar = photoFulfillmentBar;
    this.customPrintContainer = customPrintContainer;
    this.progressView = progressView;
    this.quickPrintContainer = quickPrintContainer;
    this.quickPrintSelectButton = quickPrintSelectButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoPrintOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the caller must place the
    // root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoPrintOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides layout params because attachToRoot is false. The explicit
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_photo_print_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoPrintOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // If the first five lookups succeed but photo_print_options_custom_print_container is absent,
    // id holds that ID when the break runs, and the exception names it.
    missingId: {
      id = R.id.app_bar;
      // Typed here as MaterialToolbar, so the app_bar view in this layout must be a
      // MaterialToolbar or a subclass.
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.custom_print_description;
      TextView customPrintDescription = ViewBindings.findChildViewById(rootView, id);
      if (customPrintDescription == null) {
        break missingId;
      }

      id = R.id.custom_print_heading;
      TextView customPrintHeading = ViewBindings.findChildViewById(rootView, id);
      if (customPrintHeading == null) {
        break missingId;
      }

      id = R.id.custom_print_select_button;
      TextView customPrintSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (customPrintSelectButton == null) {
        break missingId;
      }

      id = R.id.photo_fulfillment_bar;
      View photoFulfillmentBar = ViewBindings.findChildViewById(rootView, id);
      if (photoFulfillmentBar == null) {
        break missingId;
      }
      // Built right after its view is found. If a later lookup fails, this nested binding is
      // discarded along with everything else and the exception is thrown.
      FulfillmentCardBinding binding_photoFulfillmentBar = FulfillmentCardBinding.bind(photoFulfillmentBar);

      id = R.id.photo_print_options_custom_print_container;
      MaterialCardView customPrintContainer = ViewBindings.findChildViewById(rootView, id);
      if (customPrintContainer == null) {
        break missingId;
      }

      id = R.id.photo_print_options_progress;
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.photo_print_options_quick_print_container;
      MaterialCardView quickPrintContainer = ViewBindings.findChildViewById(rootView, id);
      if (quickPrintContainer == null) {
        break missingId;
      }

      // Casting the root is not a lookup and cannot break out of the block. A root of another type
      // throws ClassCastException instead of the missing-view error.
      CoordinatorLayout photoPrintOptionsRoot = (CoordinatorLayout) rootView;

      id = R.id.quick_print_description;
      TextView quickPrintDescription = ViewBindings.findChildViewById(rootView, id);
      if (quickPrintDescription == null) {
        break missingId;
      }

      id = R.id.quick_print_heading;
      TextView quickPrintHeading = ViewBindings.findChildViewById(rootView, id);
      if (quickPrintHeading == null) {
        break missingId;
      }

      id = R.id.quick_print_select_button;
      TextView quickPrintSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (quickPrintSelectButton == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // Unlike the order-details binding, the scroll view here is a child found by ID rather than
      // the root, so it must exist inside the CoordinatorLayout.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // photoPrintOptionsRoot fills both the rootView and photoPrintOptionsRoot parameters, so
      // getRoot returns that same cast root.
      return new PhotoPrintOptionsBinding(photoPrintOptionsRoot, appBar, customPrintDescription,
          customPrintHeading, customPrintSelectButton, binding_photoFulfillmentBar,
          customPrintContainer, progressView, quickPrintContainer, photoPrintOptionsRoot,
          quickPrintDescription, quickPrintHeading, quickPrintSelectButton, scrollView);
    }
    // Reached only through a break. id then holds the last ID tried, whose package:type/entry name
    // completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

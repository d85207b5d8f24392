/*
 * Binds the print-summary layout, rooted in a RelativeLayout, to typed fields. These cover the
 * customer's name, email and phone, the pickup store's name and address, the order title, the
 * details container, the total cost and the print button. inflate produces the view tree and
 * passes its root to bind. bind resolves every required child by ID in a fixed order and stops at
 * the first absent one with a NullPointerException naming it. The logo, spacers, payment texts and
 * several containers must exist for bind to succeed but are not kept as fields.
 */
package com.selrinex.mobile.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrinex.mobile.selrinex.photo.R;

public final class PhotoPrintSummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView customerEmail;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView customerPhone;

  @NonNull
  public final TextView orderTitle;

  /**
   * Exposed with its LinearLayout type, so callers can use it as that class without a cast.
   */
  @NonNull
  public final LinearLayout photoDetailsContainer;

  /**
   * Must be a Button or a subclass in the layout, since bind assigns the print_photos lookup to
   * this type.
   */
  @NonNull
  public final Button printPhotosButton;

  @NonNull
  public final TextView storeCityStateZip;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView storePickupInfoTitle;

  @NonNull
  public final TextView storePickupTitle;

  @NonNull
  public final TextView storeStreetAddress;

  @NonNull
  public final TextView totalCost;

  /**
   * The body stores the root and twelve of the views. The app bar, logo, both payment texts, the
   * four spacers, the store details, the pickup container and the total container are received but
   * not kept.
   */
  private PhotoPrintSummaryBinding(@NonNull RelativeLayout rootView, @NonNull View appBar,
      @NonNull ImageView logo, @NonNull TextView payMiscellaneousInfo,
      @NonNull TextView payNotice, @NonNull TextView customerEmail, @NonNull TextView customerName,
      @NonNull TextView customerPhone, @NonNull TextView orderTitle,
      @NonNull LinearLayout photoDetailsContainer, @NonNull Button printPhotosButton,
      @NonNull View spacer1, @NonNull View spacer2, @NonNull View spacer3, @NonNull View spacer4,
      @NonNull TextView storeCityStateZip, @NonNull LinearLayout storeDetails,
      @NonNull TextView storeName, @NonNull RelativeLayout storePickupContainer,
      @NonNull TextView storePickupInfoTitle, @NonNull TextView storePickupTitle,
      @NonNull TextView storeStreetAddress, @NonNull LinearLayout totalContainer,
      @NonNull TextView totalCost) {
    this.rootView = rootView;
    this.customerEmail = customerEmail;
    this.customerName = customerName;
    this.customerPhone = customerPhone;
    this.orderTitle = orderTitle;
    this.photoDetailsContainer = photoDetailsContainer;
    this.printPhotosButton = printPhotosButton;
    this.storeCityStateZip = storeCityStateZip;
    this.storeName = storeName;
    this.storePickupInfoTitle = storePickupInfoTitle;
    this.storePickupTitle = storePickupTitle;
    this.storeStreetAddress = storeStreetAddress;
    this.totalCost = totalCost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoPrintSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller must add the returned root to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoPrintSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only supplies layout params. Attachment happens
    // through addView below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_photo_print_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoPrintSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Every lookup in this block must succeed for the return to run. The first null breaks out
    // with id naming that view. Views checked earlier are simply discarded.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The logo is found under R.id.selrinex_logo rather than a name matching the local variable,
      // so that ID must stay in the layout.
      id = R.id.selrinex_logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.pay_miscellaneous_info;
      TextView payMiscellaneousInfo = ViewBindings.findChildViewById(rootView, id);
      if (payMiscellaneousInfo == null) {
        break missingId;
      }

      id = R.id.pay_notice;
      TextView payNotice = ViewBindings.findChildViewById(rootView, id);
      if (payNotice == null) {
        break missingId;
      }

      id = R.id.photo_order_customer_email;
      TextView customerEmail = ViewBindings.findChildViewById(rootView, id);
      if (customerEmail == null) {
        break missingId;
      }

      id = R.id.photo_order_customer_name;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.photo_order_customer_phone;
      TextView customerPhone = ViewBindings.findChildViewById(rootView, id);
      if (customerPhone == null) {
        break missingId;
      }

      id = R.id.photo_order_title;
      TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      id = R.id.photo_print_details_container;
      LinearLayout photoDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoDetailsContainer == null) {
        break missingId;
      }

      id = R.id.print_photos;
      Button printPhotosButton = ViewBindings.findChildViewById(rootView, id);
      if (printPhotosButton == null) {
        break missingId;
      }

      // Each of the four spacers is a required view. Removing any one from the layout makes bind
      // throw, even though no field refers to it.
      id = R.id.spacer1;
      View spacer1 = ViewBindings.findChildViewById(rootView, id);
      if (spacer1 == null) {
        break missingId;
      }

      id = R.id.spacer2;
      View spacer2 = ViewBindings.findChildViewById(rootView, id);
      if (spacer2 == null) {
        break missingId;
      }

      id = R.id.spacer3;
      View spacer3 = ViewBindings.findChildViewById(rootView, id);
      if (spacer3 == null) {
        break missingId;
      }

      id = R.id.spacer4;
      View spacer4 = ViewBindings.findChildViewById(rootView, id);
      if (spacer4 == null) {
        break missingId;
      }

      id = R.id.store_city_state_zip;
      TextView storeCityStateZip = ViewBindings.findChildViewById(rootView, id);
      if (storeCityStateZip == null) {
        break missingId;
      }

      id = R.id.store_details;
      LinearLayout storeDetails = ViewBindings.findChildViewById(rootView, id);
      if (storeDetails == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      // Typed as RelativeLayout, so the view with this ID must be that class or a subclass.
      // Otherwise the assignment from the generic lookup fails with ClassCastException.
      id = R.id.store_pickup_container;
      RelativeLayout storePickupContainer = ViewBindings.findChildViewById(rootView, id);
      if (storePickupContainer == null) {
        break missingId;
      }

      id = R.id.store_pickup_info_title;
      TextView storePickupInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (storePickupInfoTitle == null) {
        break missingId;
      }

      id = R.id.store_pickup_title;
      TextView storePickupTitle = ViewBindings.findChildViewById(rootView, id);
      if (storePickupTitle == null) {
        break missingId;
      }

      id = R.id.store_street_address;
      TextView storeStreetAddress = ViewBindings.findChildViewById(rootView, id);
      if (storeStreetAddress == null) {
        break missingId;
      }

      id = R.id.total_container;
      LinearLayout totalContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalContainer == null) {
        break missingId;
      }

      // total_cost is the last lookup, so a layout missing only this view passes every earlier
      // check before failing here.
      id = R.id.total_cost;
      TextView totalCost = ViewBindings.findChildViewById(rootView, id);
      if (totalCost == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The cast then requires the layout root to
      // be a RelativeLayout, or it throws ClassCastException.
      return new PhotoPrintSummaryBinding((RelativeLayout) rootView, appBar, logo,
          payMiscellaneousInfo, payNotice, customerEmail, customerName, customerPhone, orderTitle,
          photoDetailsContainer, printPhotosButton, spacer1, spacer2, spacer3, spacer4,
          storeCityStateZip, storeDetails, storeName, storePickupContainer, storePickupInfoTitle,
          storePickupTitle, storeStreetAddress, totalContainer, totalCost);
    }
    // For example, if spacer3 is missing, the lookups through spacer2 succeed and id is
    // R.id.spacer3 at the break. The message then ends with that ID's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

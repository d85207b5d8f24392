/*
 * Binds the order-details layout, whose root is a ScrollView, to typed fields for the date view,
 * price, done button, icon, confirmation number, status and pickup location. inflate creates the
 * layout and passes its root to bind. bind resolves each required child by ID in a fixed order and
 * throws on the first absent one. Only then does it build the instance through the private
 * constructor. The same ScrollView object is returned by getRoot and exposed as the scrollView
 * field.
 */
package com.selrinex.mobile.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrinex.mobile.selrinex.photo.R;
import com.selrinex.mobile.photo.view.PhotoConfirmationDateView;

public final class PhotoOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final PhotoConfirmationDateView dateView;

  @NonNull
  public final TextView estimatedPriceValue;

  /**
   * Not found by a child lookup: bind assigns the root itself here, so this is the same object
   * getRoot returns.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final ImageView photoIcon;

  @NonNull
  public final TextView orderConfirmationNumber;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView pickupLocationValue;

  /**
   * The estimated-price title and pickup-location label are required arguments but are not kept.
   * bind still fails if either is missing from the layout.
   */
  private PhotoOrderDetailsBinding(@NonNull ScrollView rootView,
      @NonNull PhotoConfirmationDateView dateView, @NonNull TextView estimatedPriceTitle,
      @NonNull TextView estimatedPriceValue, @NonNull ScrollView scrollView,
      @NonNull Button doneButton, @NonNull ImageView photoIcon,
      @NonNull TextView orderConfirmationNumber, @NonNull TextView orderStatus,
      @NonNull TextView pickupLocationLabel, @NonNull TextView pickupLocationValue) {
    this.rootView = rootView;
    this.dateView = dateView;
    this.estimatedPriceValue = estimatedPriceValue;
    this.scrollView = scrollView;
    this.doneButton = doneButton;
    this.photoIcon = photoIcon;
    this.orderConfirmationNumber = orderConfirmationNumber;
    this.orderStatus = orderStatus;
    this.pickupLocationValue = pickupLocationValue;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here, because attachToRoot is false.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_photo_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoOrderDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Breaking out of this block leaves id set to the ID whose lookup returned null, and control
    // skips straight to the exception.
    missingId: {
      id = R.id.date_view;
      PhotoConfirmationDateView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.estimated_price_title;
      TextView estimatedPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (estimatedPriceTitle == null) {
        break missingId;
      }

      id = R.id.estimated_price_value;
      TextView estimatedPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (estimatedPriceValue == null) {
        break missingId;
      }

      // The root is cast before the remaining lookups. A root that is not a ScrollView therefore
      // throws ClassCastException here, unless one of the three earlier lookups has already broken
      // out.
      ScrollView scrollView = (ScrollView) rootView;

      // The doneButton field is found under R.id.photo_confirmation_done_button, so a layout edit
      // must keep that ID for the button.
      id = R.id.photo_confirmation_done_button;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.photo_icon;
      ImageView photoIcon = ViewBindings.findChildViewById(rootView, id);
      if (photoIcon == null) {
        break missingId;
      }

      id = R.id.photo_order_confirmation_number;
      TextView orderConfirmationNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderConfirmationNumber == null) {
        break missingId;
      }

      id = R.id.photo_order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.pickup_location_label;
      TextView pickupLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (pickupLocationLabel == null) {
        break missingId;
      }

      id = R.id.pickup_location_value;
      TextView pickupLocationValue = ViewBindings.findChildViewById(rootView, id);
      if (pickupLocationValue == null) {
        break missingId;
      }

      // rootView is cast again although scrollView already holds the same cast object. Both
      // constructor arguments are therefore the same ScrollView.
      return new PhotoOrderDetailsBinding((ScrollView) rootView, dateView, estimatedPriceTitle,
          estimatedPriceValue, scrollView, doneButton, photoIcon, orderConfirmationNumber,
          orderStatus, pickupLocationLabel, pickupLocationValue);
    }
    // If pickup_location_label is absent, every earlier lookup has succeeded and id holds
    // R.id.pickup_location_label. Its full resource name then goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

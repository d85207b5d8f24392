/*
 * Binds a card layout whose root is a MaterialCardView. bind looks up six child views by id and
 * throws if any is missing. Otherwise it builds an instance that keeps the root, the card, the
 * location text and the options button. The card and the root are one object, because bind casts
 * the passed view and uses it for both.
 */
package com.selrinex.mobile.photo.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.selrinex.mobile.selrinex.photo.R;

public final class FulfillmentCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView, because bind passes the cast root view for both parameters.
   */
  @NonNull
  public final MaterialCardView cardView;

  /**
   * Holds the view found under fulfillment_location_name.
   */
  @NonNull
  public final TextView pickupLocationText;

  /**
   * Holds the view found under order_options_button.
   */
  @NonNull
  public final ImageButton changeStoreButton;

  /**
   * Every child view is checked for presence in bind, but only the card, the location name and
   * the change-store button are kept as fields, named as the print options screen reads them.
   */
  private FulfillmentCardBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView fulfillmentAvailabilityTime, @NonNull MaterialCardView cardView,
      @NonNull ConstraintLayout fulfillmentBarContainer,
      @NonNull TextView fulfillmentLocationName, @NonNull ImageView fulfillmentLogo,
      @NonNull Barrier fulfillmentLogoBarrier, @NonNull ImageButton orderOptionsButton) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.pickupLocationText = fulfillmentLocationName;
    this.changeStoreButton = orderOptionsButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Fails with NullPointerException naming the first missing id in lookup order. A root that is
   * not a MaterialCardView fails with ClassCastException, but only after the availability-time
   * lookup has succeeded.
   */
  @NonNull
  public static FulfillmentCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The labeled block lets every failed lookup break out to one shared error path with id still
    // holding the id just tried. The return inside is reached only when all six views are found.
    missingId: {
      id = R.id.fulfillment_availability_time;
      TextView fulfillmentAvailabilityTime = ViewBindings.findChildViewById(rootView, id);
      if (fulfillmentAvailabilityTime == null) {
        break missingId;
      }

      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.fulfillment_bar_container;
      ConstraintLayout fulfillmentBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (fulfillmentBarContainer == null) {
        break missingId;
      }

      id = R.id.fulfillment_location_name;
      TextView fulfillmentLocationName = ViewBindings.findChildViewById(rootView, id);
      if (fulfillmentLocationName == null) {
        break missingId;
      }

      id = R.id.fulfillment_logo;
      ImageView fulfillmentLogo = ViewBindings.findChildViewById(rootView, id);
      if (fulfillmentLogo == null) {
        break missingId;
      }

      id = R.id.fulfillment_logo_barrier;
      Barrier fulfillmentLogoBarrier = ViewBindings.findChildViewById(rootView, id);
      if (fulfillmentLogoBarrier == null) {
        break missingId;
      }

      id = R.id.order_options_button;
      ImageButton orderOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (orderOptionsButton == null) {
        break missingId;
      }

      return new FulfillmentCardBinding((MaterialCardView) rootView, fulfillmentAvailabilityTime,
          cardView, fulfillmentBarContainer, fulfillmentLocationName, fulfillmentLogo,
          fulfillmentLogoBarrier, orderOptionsButton);
    }
    // Reached only through a break, so id is the lookup that returned null; getResourceName turns
    // it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

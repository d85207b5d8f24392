/*
 * Binds a store card layout whose root is a MaterialCardView and exposes the store name and two
 * address lines as text views. A caller supplies an inflated card view to bind, which finds the
 * three children by ID and builds the binding. Any missing child aborts with a
 * NullPointerException that names it.
 */
package com.selrinex.mobile.shopandscan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.selrinex.mobile.selrinex.shopandscan.R;

public final class StoreCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView addressLine1;

  @NonNull
  public final TextView addressLine2;

  @NonNull
  public final TextView storeName;

  private StoreCardBinding(@NonNull MaterialCardView rootView, @NonNull TextView addressLine1,
      @NonNull TextView addressLine2, @NonNull TextView storeName) {
    this.rootView = rootView;
    this.addressLine1 = addressLine1;
    this.addressLine2 = addressLine2;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreCardBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and id is updated before each one, so the error names
    // exactly the first child that was absent.
    missingId: {
      id = R.id.store_address_line_1;
      TextView addressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (addressLine1 == null) {
        break missingId;
      }

      id = R.id.store_address_line_2;
      TextView addressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (addressLine2 == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      // The cast assumes the bound view is the card itself; another root type raises
      // ClassCastException.
      return new StoreCardBinding((MaterialCardView) rootView, addressLine1, addressLine2,
          storeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the quantity picker's four children: minus and plus image buttons, a price text and a
 * quantity text. inflate adds the layout's views straight into the given parent and binds that
 * parent, so the parent is the root. bind can also be applied to an existing tree that holds all
 * four ids.
 */
package com.selrinex.mobile.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrinex.mobile.selrinex.photo.R;

public final class QuantityPickerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton minusButton;

  @NonNull
  public final ImageButton plusButton;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView quantity;

  private QuantityPickerBinding(@NonNull View rootView, @NonNull ImageButton minusButton,
      @NonNull ImageButton plusButton, @NonNull TextView price, @NonNull TextView quantity) {
    this.rootView = rootView;
    this.minusButton = minusButton;
    this.plusButton = plusButton;
    this.price = price;
    this.quantity = quantity;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QuantityPickerBinding bind(@NonNull View rootView) {
    int id;
    // The button fields are named differently from their ids: minusButton is found by R.id.minus
    // and plusButton by R.id.plus.
    missingId: {
      id = R.id.minus;
      ImageButton minusButton = ViewBindings.findChildViewById(rootView, id);
      if (minusButton == null) {
        break missingId;
      }

      id = R.id.plus;
      ImageButton plusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

      // The price is looked up before the quantity, so when both are absent the price id is the
      // one reported.
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      return new QuantityPickerBinding(rootView, minusButton, plusButton, price, quantity);
    }
    // Reached only by a break, with id set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static QuantityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is needed because the layout's views are added into it rather than returned under
    // their own root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With no attach flag given, the views are attached to parent, which is then what bind
    // searches.
    inflater.inflate(R.layout.merge_view_photo_quantity_picker, parent);
    return bind(parent);
  }
}

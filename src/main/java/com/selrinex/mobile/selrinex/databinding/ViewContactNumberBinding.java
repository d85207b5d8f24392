/*
 * Abstract binding that exposes a ListCardView and a text view as contactCard and tvContactNumber.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.core.design.widget.calloutview.ListCardView;

public abstract class ViewContactNumberBinding extends ViewDataBinding {

  @NonNull
  public final ListCardView contactCard;

  @NonNull
  public final TextView tvContactNumber;

  protected ViewContactNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListCardView listCard, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    // The listCard and titleText arguments fill contactCard and tvContactNumber, so the field
    // names differ from the argument names.
    this.contactCard = listCard;
    this.tvContactNumber = titleText;
  }
}

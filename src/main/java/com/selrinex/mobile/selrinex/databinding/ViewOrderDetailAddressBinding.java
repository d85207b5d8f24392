/*
 * Keeps a list card and a text view for an order's address section. The constructor stores its
 * listCard and titleText parameters in the cta and subtitle fields.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.core.design.widget.calloutview.ListCardView;

public abstract class ViewOrderDetailAddressBinding extends ViewDataBinding {
  @NonNull
  public final ListCardView cta;

  @NonNull
  public final TextView subtitle;

  protected ViewOrderDetailAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListCardView listCard, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cta = listCard;
    this.subtitle = titleText;
  }
}

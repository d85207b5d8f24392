package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.core.design.widget.calloutview.ListCardView;

/**
 * Binding that pairs a ListCardView with its title text.
 */
public abstract class ListCardViewBinding extends ViewDataBinding {
  @NonNull
  public final ListCardView listCard;

  @NonNull
  public final TextView titleText;

  protected ListCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListCardView listCard, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listCard = listCard;
    this.titleText = titleText;
  }
}

package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.core.design.widget.calloutview.ListCardView;

/**
 * Binding that pairs a list card with a title text.
 */
public abstract class ListCardBinding2 extends ViewDataBinding {

  @NonNull
  public final ListCardView listCard;

  @NonNull
  public final TextView titleText;

  /**
   * Both views are stored exactly as they are passed in.
   */
  protected ListCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ListCardView listCard, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listCard = listCard;
    this.titleText = titleText;
  }
}

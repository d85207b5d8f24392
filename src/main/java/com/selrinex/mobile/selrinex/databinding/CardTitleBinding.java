/*
 * Holds a card title layout's CardView and title TextView, each assigned once in the constructor
 * from views the data binding framework passes in.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardTitleBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView titleText;

  protected CardTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView titleIcon, ImageView icon, TextView textView4, CardView cardView,
      TextView titleText) {
    // _localFieldCount tells the base class how many observable local fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleText = titleText;
  }
}

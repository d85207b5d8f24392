/*
 * Holds an order detail row's ListCardView, three ImageViews and a TextView for the order number,
 * each assigned from the views passed to the constructor.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.core.design.widget.calloutview.ListCardView;

public abstract class ViewOrderDetailItemsOrderedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgView3;

  @NonNull
  public final ListCardView card;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final ImageView imgView1;

  @NonNull
  public final ImageView imgView2;

  protected ViewOrderDetailItemsOrderedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListCardView cardView, ImageView leftIcon, ImageView rightIcon, ImageView arrowIcon,
      TextView labelText) {
    // The numbered image fields take the leftIcon, rightIcon and arrowIcon arguments in that
    // order, the card field takes cardView, and orderNumber takes the labelText argument.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = cardView;
    this.imgView1 = leftIcon;
    this.imgView2 = rightIcon;
    this.imgView3 = arrowIcon;
    this.orderNumber = labelText;
  }
}

package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.selrinex.mobile.core.design.widget.calloutview.ListCardView;

/**
 * Binding of view_order_detail_shopper_info (TipDetailsBinding): the shopper's rating, the rate
 * and tip button and the tip's amount, date, authorization and id on the order detail screen. The
 * labels are passed but not kept.
 */
public abstract class ViewOrderDetailShopperInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton rateAndTipBtn;

  @NonNull
  public final ListCardView card;

  @NonNull
  public final Group groupTipAmount;

  @NonNull
  public final Group groupTipDetails;

  @NonNull
  public final RatingBar layoutStarRating;

  @NonNull
  public final TextView tvAuthValue;

  @NonNull
  public final TextView tvDateValue;

  @NonNull
  public final TextView tvShopperDescription;

  @NonNull
  public final TextView tvTipAmtValue;

  @NonNull
  public final TextView tvTipIdValue;

  protected ViewOrderDetailShopperInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton rateAndTipBtn, ListCardView card, Group groupTipAmount,
      Group groupTipDetails, RatingBar layoutStarRating, TextView tvAuth, TextView tvAuthValue,
      TextView tvDate, TextView tvDateValue, TextView tvShopperDescription, TextView tvTipAmt,
      TextView tvTipAmtValue, TextView tvTipId, TextView tvTipIdValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rateAndTipBtn = rateAndTipBtn;
    this.card = card;
    this.groupTipAmount = groupTipAmount;
    this.groupTipDetails = groupTipDetails;
    this.layoutStarRating = layoutStarRating;
    this.tvAuthValue = tvAuthValue;
    this.tvDateValue = tvDateValue;
    this.tvShopperDescription = tvShopperDescription;
    this.tvTipAmtValue = tvTipAmtValue;
    this.tvTipIdValue = tvTipIdValue;
  }
}

/*
 * Exposes two images, a card and a text view of a gas station item, plus a bindable
 * ExpandableSectionHeaderViewModel slot. The model is set through the abstract setViewModel, which
 * a concrete subclass must implement.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.gas_station.viewmodel.ExpandableSectionHeaderViewModel;

public abstract class GasStationItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView priceText;

  @Bindable
  protected ExpandableSectionHeaderViewModel viewModel;

  /**
   * badgeImage takes the view passed as badgeFeatured, and priceText takes the one passed as
   * textView2.
   */
  protected GasStationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, CardView cardView, ImageView badgeFeatured, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.cardView = cardView;
    this.badgeImage = badgeFeatured;
    this.priceText = textView2;
  }

  /**
   * Accepts null, so a caller can clear the model.
   */
  public abstract void setViewModel(@Nullable
      ExpandableSectionHeaderViewModel viewModel);
}

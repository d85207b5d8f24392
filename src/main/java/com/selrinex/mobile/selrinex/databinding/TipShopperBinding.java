/*
 * Gives a tipping layout typed access to its title, amount and total text, the shopper avatar, the
 * scroll view, the content layout and the tip button row. It also holds five nested TipItemBinding
 * sections, numbered 1 to 5. Its inflate overloads take a parent and an attach flag, so it can be
 * inflated into a container. Each includedTipN is a separate binding, so the views of one tip
 * option are reached through it and not from this class.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public abstract class TipShopperBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TipItemBinding includedTip1;

  @NonNull
  public final TipItemBinding includedTip2;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final ImageView shopperAvatar;

  @NonNull
  public final TipItemBinding includedTip3;

  @NonNull
  public final TipItemBinding includedTip4;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TipItemBinding includedTip5;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout tipButtons;

  @NonNull
  public static TipShopperBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which can be null when none has been set.
    return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TipShopperBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot false, the view takes layout params from root without
    // being added to it. With true, it is added to root during inflation.
    return (TipShopperBinding)ViewDataBinding.<TipShopperBinding>inflateInternal(layoutInflater, R.layout.fragment_tip_shopper, root, attachToRoot, bindingComponent);
  }

  /**
   * Fourteen arguments arrive by position, with the tip bindings spread among text and card views.
   * Tips 1 and 2 come early, 3 and 4 follow tipLabel, and 5 follows totalText, so callers must
   * keep this exact order.
   */
  protected TipShopperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TipItemBinding includedTip1, TipItemBinding includedTip2,
      TextView amountText, CardView shopperCard, ImageView shopperAvatar, TextView tipLabel,
      TipItemBinding includedTip3, TipItemBinding includedTip4, TextView totalText,
      TipItemBinding includedTip5, ConstraintLayout contentLayout, NestedScrollView scrollView,
      LinearLayout tipButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.includedTip1 = includedTip1;
    this.includedTip2 = includedTip2;
    this.amountText = amountText;
    this.shopperAvatar = shopperAvatar;
    this.includedTip3 = includedTip3;
    this.includedTip4 = includedTip4;
    this.totalText = totalText;
    this.includedTip5 = includedTip5;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.tipButtons = tipButtons;
  }
}

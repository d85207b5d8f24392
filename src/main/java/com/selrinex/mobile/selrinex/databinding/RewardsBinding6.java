/*
 * Holds the title, logo, balance, label, value and detail views of a rewards screen. Its data
 * comes from an EarnedRewardViewModel set through setViewModel, and no inflate or bind helper is
 * declared here.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.EarnedRewardViewModel;

public abstract class RewardsBinding6 extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView detailText;

  @Bindable
  protected EarnedRewardViewModel viewModel;

  /**
   * Eleven views arrive by position and six of them fill fields. The rest sit between them in the
   * list, so the order must match every caller exactly.
   */
  protected RewardsBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar toolbar, View header, MaterialCardView mperksCard, TextView titleText,
      ImageView logoImage, MaterialCardView balanceCard, TextView balanceText,
      LinearLayout contentLayout, TextView labelText, TextView valueText, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.logoImage = logoImage;
    this.balanceText = balanceText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.detailText = detailText;
  }

  public abstract void setViewModel(@Nullable EarnedRewardViewModel viewModel);
}

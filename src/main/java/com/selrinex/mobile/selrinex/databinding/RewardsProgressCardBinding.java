/*
 * Abstract binding base for a card layout that shows a circular progress gauge. It keeps the card,
 * a nested header binding, two text views, two icons and the gauge. A view model and a click
 * listener are held as bindable fields, and subclasses must supply setViewModel and setListener to
 * assign them.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.selrinex.mobile.selrinex.activity.rewards.listeners.RewardsClickListener;
import com.selrinex.mobile.selrinex.activity.rewards.view.CircleProgressGauge;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.RewardViewModel;
import com.selrinex.mobile.widget.FullWordEllipsisTextView;

public abstract class RewardsProgressCardBinding extends ViewDataBinding {

  @NonNull
  public final MaterialCardView cardView;

  /**
   * A nested binding for an included layout, so its views are reached through this object rather
   * than directly.
   */
  @NonNull
  public final RewardsBinding7 headerBinding;

  @NonNull
  public final FullWordEllipsisTextView titleText;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final CircleProgressGauge progressGauge;

  @NonNull
  public final FullWordEllipsisTextView footerText;

  /**
   * Assigned through setViewModel.
   */
  @Bindable
  protected RewardViewModel viewModel;

  /**
   * Assigned through setListener.
   */
  @Bindable
  protected RewardsClickListener listener;

  /**
   * Bindable, but no setter for it is declared here.
   */
  @Bindable
  protected ViewDataBinding includedBinding;

  /**
   * Views are positional. gaugeIcon is stored as firstIcon, gaugeBackgroundIcon as secondIcon and
   * progressText as footerText.
   */
  protected RewardsProgressCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, RewardsBinding7 heading, FullWordEllipsisTextView title,
      ImageView gaugeIcon, FrameLayout gaugeContainer, ImageView gaugeBackgroundIcon,
      CircleProgressGauge gauge, FullWordEllipsisTextView progressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = card;
    this.headerBinding = heading;
    this.titleText = title;
    this.firstIcon = gaugeIcon;
    this.secondIcon = gaugeBackgroundIcon;
    this.progressGauge = gauge;
    this.footerText = progressText;
  }

  public abstract void setViewModel(@Nullable RewardViewModel viewModel);

  public abstract void setListener(@Nullable RewardsClickListener listener);
}

/*
 * Declares typed view references for a rewards screen with a CircleProgressGauge, a balance, an
 * action button and text cards. It includes a nested RewardsBinding7 for an included header
 * layout. Two @Bindable slots, a RewardViewModel and a RewardsActionListener, are set through
 * abstract setters and read by the concrete subclass during binding. The view fields are final and
 * assigned once in the constructor.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.selrinex.mobile.selrinex.activity.rewards.listeners.RewardsActionListener;
import com.selrinex.mobile.selrinex.activity.rewards.view.CircleProgressGauge;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.RewardViewModel;

public abstract class RewardsBinding2 extends ViewDataBinding {
  /**
   * This nested binding gives access to the included header's own views and variables.
   */
  @NonNull
  public final RewardsBinding7 headerInclude;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final CircleProgressGauge gauge;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final MaterialCardView firstCard;

  @NonNull
  public final TextView firstCardText;

  @NonNull
  public final MaterialCardView secondCard;

  @NonNull
  public final TextView secondCardText;

  @NonNull
  public final TextView thirdCardText;

  @NonNull
  public final TextView fourthCardText;

  /**
   * This starts as null and changes only through setViewModel, so any binding expression on it
   * must allow a missing model.
   */
  @Bindable
  protected RewardViewModel mViewModel;

  /**
   * Kept separate from the model so the listener can be replaced on its own.
   */
  @Bindable
  protected RewardsActionListener mListeners;

  /**
   * Six of the views passed in (topBar, collapsableHeader, header, gaugeLayout, cardsContainer and
   * aboutContainer) are not stored. Only the twelve below have fields.
   */
  protected RewardsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar topBar, View collapsableHeader, MaterialCardView header,
      RewardsBinding7 headerInclude, TextView titleText, ImageView logoImage,
      FrameLayout gaugeLayout, CircleProgressGauge gauge, TextView balanceText, Button actionButton,
      MaterialCardView firstCard, TextView firstCardText, MaterialCardView secondCard,
      MaterialCardView cardsContainer, TextView secondCardText, LinearLayout aboutContainer,
      TextView thirdCardText, TextView fourthCardText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerInclude = headerInclude;
    this.titleText = titleText;
    this.logoImage = logoImage;
    this.gauge = gauge;
    this.balanceText = balanceText;
    this.actionButton = actionButton;
    this.firstCard = firstCard;
    this.firstCardText = firstCardText;
    this.secondCard = secondCard;
    this.secondCardText = secondCardText;
    this.thirdCardText = thirdCardText;
    this.fourthCardText = fourthCardText;
  }

  /**
   * Both setters accept null; the subclass decides how a missing model or listener shows on
   * screen.
   */
  public abstract void setViewModel(@Nullable RewardViewModel viewModel);

  public abstract void setListeners(@Nullable RewardsActionListener listeners);
}

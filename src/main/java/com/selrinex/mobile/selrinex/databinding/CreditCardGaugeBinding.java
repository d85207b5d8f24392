/*
 * Declares typed view references for a layout built around a CircleProgressGauge, with a title, a
 * balance, a detail line and two buttons. It also declares @Bindable slots for an
 * InProgressMccViewModel and an ExpiryCreditsListener. A concrete subclass implements the two
 * setters and reads these protected fields when it binds. The view fields are final and set once
 * by the constructor.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.selrinex.mobile.selrinex.activity.rewards.listeners.ExpiryCreditsListener;
import com.selrinex.mobile.selrinex.activity.rewards.view.CircleProgressGauge;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.meijercreditcard.InProgressMccViewModel;

public abstract class CreditCardGaugeBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final CircleProgressGauge gauge;

  /**
   * This starts as null and changes only through setCreditCardViewModel.
   */
  @Bindable
  protected InProgressMccViewModel mCreditCardViewModel;

  @Bindable
  protected ExpiryCreditsListener mRewardsListener;

  /**
   * Of the nineteen views passed in, only six are stored. Bullet views, labels, cards and layouts
   * such as inProgressMccFetchLayout get no field here and must be found through the root view if
   * needed.
   */
  protected CreditCardGaugeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bulletPointView1, View bulletPointView2, RelativeLayout inProgressMccDataLayout,
      TextView minusSymbol, LinearLayout inProgressMccHeaderLayout, ImageView rewardsLogoImage,
      View expiryTextBox, View expiryDateTextBox, TextView titleText,
      TextView creditCurrencyLabelText, TextView creditLabelText, Button primaryButton,
      MaterialCardView gaugeBackgroundCardView, TextView balanceText, Button secondaryButton,
      TextView detailText, MaterialCardView mostBarCardView, CircleProgressGauge gauge,
      FrameLayout inProgressMccFetchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.primaryButton = primaryButton;
    this.balanceText = balanceText;
    this.secondaryButton = secondaryButton;
    this.detailText = detailText;
    this.gauge = gauge;
  }

  /**
   * Null is allowed, so a caller can detach the model; the effect on the views depends on the
   * subclass.
   */
  public abstract void setCreditCardViewModel(@Nullable InProgressMccViewModel creditCardViewModel);

  /**
   * Like the model setter, this takes null to remove the listener.
   */
  public abstract void setRewardsListener(@Nullable ExpiryCreditsListener rewardsListener);
}

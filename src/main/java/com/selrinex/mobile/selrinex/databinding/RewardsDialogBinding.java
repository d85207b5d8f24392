/*
 * Exposes the six text views of a pharmacy rewards dialog. It also holds two bindable slots, one
 * for a PharmacyAlertDialog.PharmacyAlertViewModel and one for a PharmacyRewardListener, each set
 * through an abstract setter that a concrete subclass must implement.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.rewards.dialogs.PharmacyAlertDialog;
import com.selrinex.mobile.selrinex.activity.rewards.listeners.PharmacyRewardListener;

public abstract class RewardsDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView actionText;

  @Bindable
  protected PharmacyAlertDialog.PharmacyAlertViewModel dialogViewModel;

  @Bindable
  protected PharmacyRewardListener rewardsListener;

  /**
   * The bodyLayout and actionLayout containers are accepted but not stored, so only the text views
   * inside them are reachable.
   */
  protected RewardsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, LinearLayout bodyLayout, TextView bodyText, LinearLayout actionLayout,
      TextView amountText, TextView dateText, TextView statusText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.actionText = actionText;
  }

  /**
   * Accepts null, so the dialog's model can be cleared.
   */
  public abstract void setDialogViewModel(@Nullable
      PharmacyAlertDialog.PharmacyAlertViewModel dialogViewModel);

  /**
   * Accepts null, so the listener can be removed.
   */
  public abstract void setRewardsListener(@Nullable PharmacyRewardListener rewardsListener);
}

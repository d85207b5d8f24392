/*
 * Binds one text view of a rewards layout and holds a bindable RewardsViewModel.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.RewardsViewModel;

public abstract class RewardsBinding5 extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @Bindable
  protected RewardsViewModel viewModel;

  protected RewardsBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balanceText) {
    super(_bindingComponent, _root, _localFieldCount);
    // titleText holds the view passed as balanceText. No setter for viewModel is declared here, so
    // that field stays null unless a subclass sets it.
    this.titleText = balanceText;
  }
}

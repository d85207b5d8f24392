/*
 * Base binding for a reward summary layout with no view fields, holding one bindable
 * RewardSummaryViewModel in a protected field.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RewardsBaseBinding extends ViewDataBinding {
  @Bindable
  protected com.selrinex.mobile.selrinex.activity.rewards.viewmodel.RewardSummaryViewModel viewModel;

  protected RewardsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

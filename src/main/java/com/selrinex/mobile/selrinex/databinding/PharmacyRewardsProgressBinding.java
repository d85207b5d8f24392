/*
 * Holds a pharmacy rewards progress card (an action button, a PointProgressView, a
 * FullWordEllipsisTextView for the pharmacy name and a progress container view) together with a
 * protected, bindable PharmacyRewardsInProgressViewModel that the layout's expressions read.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.PharmacyRewardsInProgressViewModel;
import com.selrinex.mobile.selrinex.activity.rewards.view.PointProgressView;
import com.selrinex.mobile.widget.FullWordEllipsisTextView;

public abstract class PharmacyRewardsProgressBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  /**
   * Typed as a plain View, so only View methods such as visibility changes are available on it
   * without a cast.
   */
  @NonNull
  public final View progressContainer;

  @NonNull
  public final FullWordEllipsisTextView pharmacyNameText;

  @NonNull
  public final PointProgressView pointProgress;

  @Bindable
  protected PharmacyRewardsInProgressViewModel viewModel;

  protected PharmacyRewardsProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, Barrier barrier,
      FullWordEllipsisTextView detailText, View divider, ImageView logoIcon,
      PointProgressView pointProgress, FullWordEllipsisTextView pharmacyNameText,
      FullWordEllipsisTextView statusText, View progressContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.pointProgress = pointProgress;
    this.pharmacyNameText = pharmacyNameText;
    this.progressContainer = progressContainer;
  }
}

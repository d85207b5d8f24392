/*
 * Holds the action button, two texts and a placeholder view of a new-reward-started card, along
 * with a bindable NewRewardStartedViewModel. Instances come only from a subclass via the protected
 * constructor.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.NewRewardStartedViewModel;
import com.selrinex.mobile.widget.FullWordEllipsisTextView;

public abstract class NewRewardStartedBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FullWordEllipsisTextView descriptionText;

  @NonNull
  public final View emptyView;

  @Bindable
  protected NewRewardStartedViewModel newRewardStartedViewModel;

  protected NewRewardStartedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, TextView amountSavedText, TextView couponsUsedText,
      FullWordEllipsisTextView couponsSavedText, FullWordEllipsisTextView headerText,
      View loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    // titleText holds the couponsUsedText view, descriptionText holds the couponsSavedText view,
    // and emptyView holds the loadingView. amountSavedText and headerText are not kept.
    this.titleText = couponsUsedText;
    this.descriptionText = couponsSavedText;
    this.emptyView = loadingView;
  }
}

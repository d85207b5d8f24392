/*
 * Binds a pharmacy reward card: an action button, two FullWordEllipsisTextView texts for title and
 * detail, a label and a divider. It also holds a bindable PharmacyRewardAvailableViewModel that
 * the layout reads.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.PharmacyRewardAvailableViewModel;
import com.selrinex.mobile.widget.FullWordEllipsisTextView;

public abstract class PharmacyRewardAvailableBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView label;

  @NonNull
  public final FullWordEllipsisTextView detailText;

  @NonNull
  public final FullWordEllipsisTextView titleText;

  @NonNull
  public final Button actionButton;

  @Bindable
  protected PharmacyRewardAvailableViewModel pharmacyRewardViewModel;

  /**
   * Arguments are matched to fields by role: pharmacyRewardsTitle feeds titleText,
   * pharmacyRewardsSubTitleLabel feeds label, pharmacyRewardsSubTitle1 feeds detailText and line1
   * feeds divider. Several arguments share a type, so reordering still compiles but silently fills
   * the wrong field.
   */
  protected PharmacyRewardAvailableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, Barrier barrier, FullWordEllipsisTextView pharmacyRewardsTitle,
      View line, TextView pharmacyRewardsSubTitleLabel, ImageView pharmacyRewardsSubTitle,
      FullWordEllipsisTextView pharmacyRewardsSubTitle1, FullWordEllipsisTextView pharmacyRewardsText, View line1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = pharmacyRewardsTitle;
    this.label = pharmacyRewardsSubTitleLabel;
    this.detailText = pharmacyRewardsSubTitle1;
    this.divider = line1;
  }
}

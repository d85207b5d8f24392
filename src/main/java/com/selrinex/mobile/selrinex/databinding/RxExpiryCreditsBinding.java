/*
 * Abstract binding base for a layout with an expandable credits view, a point progress view and
 * four text labels, bound to a PharmacyHeaderViewModel. The constructor stores each view under a
 * generic field name, so the mapping from parameter to field is the only link between them.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.rewards.view.ExpandableRxExpiryCreditsView;
import com.selrinex.mobile.selrinex.activity.rewards.view.PointProgressView;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.pharmacy.PharmacyHeaderViewModel;

public abstract class RxExpiryCreditsBinding extends ViewDataBinding {

  @NonNull
  public final ExpandableRxExpiryCreditsView expiryCreditsView;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final PointProgressView progressView;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  /**
   * Bindable view model; no setter is declared in this class.
   */
  @Bindable
  protected PharmacyHeaderViewModel pharmacyViewModel;

  /**
   * Mapping by position: expiringRxPointsTitle becomes firstLabel, expiringRxPoints becomes
   * secondLabel, earnValue becomes progressView, earnText becomes thirdLabel and
   * possibleRxPointsTitle becomes fourthLabel.
   */
  protected RxExpiryCreditsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableRxExpiryCreditsView pointsNeededAndHowThisWorksCard, TextView expiringRxPointsTitle,
      TextView expiringRxPoints, PointProgressView earnValue, TextView earnText,
      TextView possibleRxPointsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expiryCreditsView = pointsNeededAndHowThisWorksCard;
    this.firstLabel = expiringRxPointsTitle;
    this.secondLabel = expiringRxPoints;
    this.progressView = earnValue;
    this.thirdLabel = earnText;
    this.fourthLabel = possibleRxPointsTitle;
  }
}

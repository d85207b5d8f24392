/*
 * Shows a pharmacy's name and address text, with data supplied as an ExpiringCreditSummary through
 * setPharmacyViewModel.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.pharmacy.ExpiringCreditSummary;

public abstract class PharmacyRewardBinding3 extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView addressText;

  @Bindable
  protected ExpiringCreditSummary pharmacyViewModel;

  protected PharmacyRewardBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView addressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.addressText = addressText;
  }

  public abstract void setPharmacyViewModel(@Nullable ExpiringCreditSummary pharmacyViewModel);
}

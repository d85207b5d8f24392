package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.pharmacy.ExpiringCreditSummary;

/**
 * Binding of pharmacy_header_creditexpiry_child_view: one expiring credit (its credits and
 * expiration date), bound to an ExpiringCreditSummary.
 */
public abstract class PharmacyHeaderCreditexpiryChildViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView creditsText;

  @NonNull
  public final TextView expirationText;

  @Bindable
  protected ExpiringCreditSummary mPharmacyViewModel;

  protected PharmacyHeaderCreditexpiryChildViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView creditsText, TextView expirationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creditsText = creditsText;
    this.expirationText = expirationText;
  }

  public abstract void setPharmacyViewModel(@Nullable ExpiringCreditSummary pharmacyViewModel);
}

/*
 * Binds the self-remediation summary fragment: title, subtitle and summary texts, the price,
 * discount, tax, fee, total, savings and balance figures, a note, and two action buttons. inflate
 * inflates fragment_self_remediation_summary and returns the binding with all thirteen fields set.
 * The three-argument inflate supplies the default binding component and forwards to the
 * four-argument form.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public abstract class FragmentSelfRemediationSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView summaryText;

  /**
   * Holds the view passed as primaryButton; the field name and the argument name differ, so
   * callers building the binding must pass the submit button in that position.
   */
  @NonNull
  public final Button submitSrReceiptButton;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView discountText;

  /**
   * Holds the view passed as secondaryButton, the second of the two action buttons.
   */
  @NonNull
  public final Button startOverButton;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView taxText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView savingsText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView noteText;

  /**
   * The card layouts and the items list are taken in layout order but kept in no field, so code
   * that needs them looks them up on the root.
   */
  protected FragmentSelfRemediationSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, ConstraintLayout summaryCard,
      TextView subtitleText, LinearLayout itemsList, ConstraintLayout messageCard,
      TextView summaryText, ConstraintLayout savingsCard, ConstraintLayout balanceCard,
      ConstraintLayout summaryCard2, Button primaryButton, TextView priceText, TextView discountText,
      Button secondaryButton, TextView totalText, TextView taxText, TextView feeText,
      TextView savingsText, TextView balanceText, TextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.summaryText = summaryText;
    this.submitSrReceiptButton = primaryButton;
    this.priceText = priceText;
    this.discountText = discountText;
    this.startOverButton = secondaryButton;
    this.totalText = totalText;
    this.taxText = taxText;
    this.feeText = feeText;
    this.savingsText = savingsText;
    this.balanceText = balanceText;
    this.noteText = noteText;
  }

  /**
   * With attachToParent false the root comes back detached, and parent, if not null, supplies only
   * layout parameters.
   */
  @NonNull
  public static FragmentSelfRemediationSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelfRemediationSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Fixes the layout to fragment_self_remediation_summary so every field matches a view in that
    // tree.
    return ViewDataBinding.<FragmentSelfRemediationSummaryBinding>inflateInternal(inflater, R.layout.fragment_self_remediation_summary, parent, attachToParent, component);
  }
}

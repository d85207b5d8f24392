/*
 * Exposes a receipt row's icon, title, date and amount texts and divider, and carries the
 * SavingsRowViewModel its layout expressions read. The model reaches the binding only through
 * setReceiptViewModel.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.digitalreceipts.viewmodel.SavingsRowViewModel;

public abstract class DigitalReceiptBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView dateText;

  @Bindable
  protected SavingsRowViewModel receiptViewModel;

  protected DigitalReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView titleText, TextView dateText, TextView amountText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.dateText = dateText;
    this.amountText = amountText;
    this.divider = divider;
  }

  /**
   * Implemented by the concrete binding, which stores the model in receiptViewModel; passing null
   * is allowed and leaves the expressions without a model.
   */
  public abstract void setReceiptViewModel(@Nullable SavingsRowViewModel SavingsRowViewModel);
}

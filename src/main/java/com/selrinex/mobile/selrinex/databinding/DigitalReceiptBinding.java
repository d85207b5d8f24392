package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.digitalreceipts.viewmodel.SavingsRowViewModel;

/**
 * Binding for a row backed by a SavingsRowViewModel. The model is set only through
 * setReceiptViewModel.
 */
public abstract class DigitalReceiptBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final ImageView blueDot;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView trackingText;

  @Bindable
  protected SavingsRowViewModel receiptViewModel;

  protected DigitalReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView blueDot, TextView orderStatus, TextView trackingText, TextView actionText,
      View divider) {
    // Base class first; it keeps the root view and the field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.blueDot = blueDot;
    this.orderStatus = orderStatus;
    this.trackingText = trackingText;
    this.actionText = actionText;
    this.divider = divider;
  }

  /**
   * Accepts null, which clears the bound model; a subclass implements it.
   */
  public abstract void setReceiptViewModel(@Nullable SavingsRowViewModel SavingsRowViewModel);
}

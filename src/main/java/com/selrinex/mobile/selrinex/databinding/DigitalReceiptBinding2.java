/*
 * Binds two text views of a digital-receipt savings layout and holds a
 * DigitalReceiptsSavingsViewModel that the layout reads. The view model is set through the
 * abstract setter, which a subclass implements.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.digitalreceipts.viewmodel.DigitalReceiptsSavingsViewModel;

public abstract class DigitalReceiptBinding2 extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @Bindable
  protected DigitalReceiptsSavingsViewModel digitalReceiptViewModel;

  protected DigitalReceiptBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountSavedText, TextView amountSavedDetailText) {
    super(_bindingComponent, _root, _localFieldCount);
    // titleText and subtitleText hold the views passed as amountSavedText and
    // amountSavedDetailText.
    this.titleText = amountSavedText;
    this.subtitleText = amountSavedDetailText;
  }

  /**
   * Accepts null; the implementing subclass decides how bound expressions react to the new value.
   */
  public abstract void setDigitalReceiptViewModel(
      @Nullable DigitalReceiptsSavingsViewModel digitalReceiptViewModel);

}

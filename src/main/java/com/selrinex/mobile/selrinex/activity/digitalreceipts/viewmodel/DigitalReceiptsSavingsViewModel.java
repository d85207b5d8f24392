package com.selrinex.mobile.selrinex.activity.digitalreceipts.viewmodel;

import androidx.annotation.NonNull;

import com.selrinex.mobile.utils.CurrencyFormatter;

/**
 * The savings header of a month's receipts: the month's name and what was saved that month.
 */
public class DigitalReceiptsSavingsViewModel {
  @NonNull
  private final String month;
  private final double savings;

  public DigitalReceiptsSavingsViewModel(@NonNull String month, double savings) {
    this.month = month;
    this.savings = savings;
  }

  @NonNull
  public String getMonth() {
    return month;
  }

  @NonNull
  public String getTotalValue() {
    return CurrencyFormatter.formatCurrency(savings);
  }
}

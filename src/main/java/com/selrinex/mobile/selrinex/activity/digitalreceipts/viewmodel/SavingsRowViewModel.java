/*
 * Holds one savings row's title, total and flags and turns them into currency text and View
 * visibility constants for binding. hasSavings drives two opposite visibilities: one for the
 * savings content and one for the no-savings view.
 */
package com.selrinex.mobile.selrinex.activity.digitalreceipts.viewmodel;

import android.view.View;

import com.selrinex.mobile.utils.CurrencyFormatter;

public class SavingsRowViewModel {
  private final double total;
  private final String title;
  private final boolean isHidden;
  private final boolean hasSavings;
  private boolean expanded;

  public SavingsRowViewModel(String title, double total, double mPerksTotal,
      boolean hasSavings, boolean expanded, boolean isHidden) {
    this.title = title;
    this.total = total;
    this.hasSavings = hasSavings;
    this.expanded = expanded;
    this.isHidden = isHidden;
  }

  public int getHiddenVisibility() {
    return isHidden ? View.GONE : View.VISIBLE;
  }

  public int getSavingsVisibility() {
    // This is the inverse of getVisibility(): this view shows when there are no savings.
    return hasSavings ? View.GONE : View.VISIBLE;
  }

  public boolean isExpanded() {
    return expanded;
  }

  public String getTitle() {
    return this.title;
  }

  public String getTotalText() {
    return CurrencyFormatter.formatCurrency(total);
  }

  /**
   * Returns VISIBLE exactly when getSavingsVisibility returns GONE, and the reverse.
   */
  public int getVisibility() {
    return hasSavings ? View.VISIBLE : View.GONE;
  }
}

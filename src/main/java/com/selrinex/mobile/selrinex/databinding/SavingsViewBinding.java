/*
 * Gathers the views of a savings panel: an action button, title and amount texts, a
 * SavingsChartView, two labels, a divider and a footer text. It also holds a bindable
 * SavingsViewModel. It has no factory method, so a concrete subclass builds it and receives the
 * model.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.digitalreceipts.component.SavingsChartView;
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.SavingsViewModel;
import com.selrinex.mobile.widget.FullWordEllipsisTextView;

public abstract class SavingsViewBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final SavingsChartView savingsChart;

  @NonNull
  public final FullWordEllipsisTextView firstLabel;

  @NonNull
  public final FullWordEllipsisTextView secondLabel;

  /**
   * It is a plain View, so any view type can serve as the divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView footerText;

  @Bindable
  protected SavingsViewModel viewModel;

  /**
   * Eleven views arrive by position, several of them the same type, so this order must match the
   * caller's exactly.
   */
  protected SavingsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, View card, TextView titleText, TextView amountText,
      SavingsChartView savingsChart, FullWordEllipsisTextView firstLabel, TextView firstIcon,
      TextView secondIcon, FullWordEllipsisTextView secondLabel, View divider, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.amountText = amountText;
    this.savingsChart = savingsChart;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.divider = divider;
    this.footerText = footerText;
  }
}

/*
 * Binds the digital receipts screen: an expandable receipts list, a progress view, a savings chart
 * with its text, and a summary card with footer and divider. It also holds two bindable variables:
 * the receipts view model and the current ReceiptsView state. A caller inflates it, then calls
 * setViewModel and setState so that layout expressions can read those values. The widget fields
 * are fixed at construction, while the two variables can be replaced at any time, and each is null
 * until its setter runs.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.component.SavingsChartView;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.viewmodel.ReceiptsViewModel;
import com.selrinex.mobile.widget.ProgressView;

public abstract class FragmentDigitalReceiptsBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView receiptsList;

  @NonNull
  public final ProgressView progress;

  @NonNull
  public final TextView title;

  @NonNull
  public final SavingsChartView chart;

  @NonNull
  public final LinearLayout savingsLayout;

  @NonNull
  public final TextView savingsText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final CardView summaryCard;

  @Bindable
  protected ReceiptsViewModel viewModel;

  /**
   * The screen state the layout reads, a ReceiptsViewModel.ReceiptsView. It is assigned through
   * setState and is null before that call.
   */
  @Bindable
  protected ReceiptsViewModel.ReceiptsView state;

  /**
   * Arguments come in layout order, which differs from field order; for example savingsText is the
   * second argument. Several arguments share the TextView type, so a swap still compiles but fills
   * the wrong field.
   */
  protected FragmentDigitalReceiptsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandableListView receiptsList, TextView savingsText,
      ProgressView progress, ConstraintLayout constraintLayout, SavingsChartView chart,
      TextView title, LinearLayout savingsLayout, ImageView actionButton, TextView chartTitle,
      View divider, TextView summaryText, ConstraintLayout contentLayout, TextView footerText,
      CardView summaryCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.receiptsList = receiptsList;
    this.progress = progress;
    this.title = title;
    this.chart = chart;
    this.savingsLayout = savingsLayout;
    this.savingsText = savingsText;
    this.footerText = footerText;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.summaryText = summaryText;
    this.summaryCard = summaryCard;
  }

  /**
   * Abstract; the concrete binding the library creates supplies the body. The annotation allows
   * null.
   */
  public abstract void setViewModel(@Nullable ReceiptsViewModel viewModel);

  public abstract void setState(
      @Nullable ReceiptsViewModel.ReceiptsView state);

  @NonNull
  public static FragmentDigitalReceiptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDigitalReceiptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_digital_receipts. When the caller passes its container with attachToRoot
    // false, the result's getRoot() can be returned to the fragment system to add later.
    return ViewDataBinding.<FragmentDigitalReceiptsBinding>inflateInternal(inflater, R.layout.fragment_digital_receipts, root, attachToRoot, component);
  }
}

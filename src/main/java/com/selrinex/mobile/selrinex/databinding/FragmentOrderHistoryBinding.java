/*
 * Binds the order history screen: two order lists, a reorder button in its container, the date,
 * total and status texts, a progress view, and two view groups for the empty and error states.
 * inflate creates the binding from fragment_order_history, with the three-argument form adding the
 * default binding component. Callers switch between loading, empty, error and populated states by
 * setting visibility on progressView and the two groups, and fill the RecyclerViews with data.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.ProgressView;

/**
 * Binding for fragment_order_history. emptyOrderHistoryListGroup and errorMessageGroup are ConstraintLayout groups, so
 * their visibility applies to every view they reference.
 */
public abstract class FragmentOrderHistoryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton reorderButton;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final Group emptyOrderHistoryListGroup;

  @NonNull
  public final Group errorMessageGroup;

  @NonNull
  public final ProgressView progressView;

  /**
   * Shows the in-store order list, kept apart from rvOrderHistory so each list can get its own
   * adapter.
   */
  @NonNull
  public final RecyclerView rvInStoreOrderHistory;

  @NonNull
  public final RecyclerView rvOrderHistory;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final MaterialTextView statusText;

  /**
   * Ten views are kept in final fields; emptyText, ordersListLabel and statusLabel are taken but
   * not stored.
   */
  protected FragmentOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton reorderButton, ConstraintLayout buttonContainer, Group emptyOrderHistoryListGroup,
      Group errorMessageGroup, ProgressView progressView, RecyclerView rvInStoreOrderHistory, RecyclerView rvOrderHistory,
      View emptyText, TextView dateText, TextView totalText, TextView ordersListLabel,
      TextView statusLabel, MaterialTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reorderButton = reorderButton;
    this.buttonContainer = buttonContainer;
    this.emptyOrderHistoryListGroup = emptyOrderHistoryListGroup;
    this.errorMessageGroup = errorMessageGroup;
    this.progressView = progressView;
    this.rvInStoreOrderHistory = rvInStoreOrderHistory;
    this.rvOrderHistory = rvOrderHistory;
    this.dateText = dateText;
    this.totalText = totalText;
    this.statusText = statusText;
  }

  /**
   * attachToParent false returns the root detached, which is what a fragment's onCreateView
   * expects; true makes the inflater add it to parent.
   */
  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast-free generic call returns the binding typed as FragmentOrderHistoryBinding for the
    // fragment_order_history layout.
    return ViewDataBinding.<FragmentOrderHistoryBinding>inflateInternal(inflater, R.layout.fragment_order_history, parent, attachToParent, component);
  }
}

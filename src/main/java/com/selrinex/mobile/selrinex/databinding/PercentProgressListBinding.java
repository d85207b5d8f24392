/*
 * Holds a percent-based list screen: a PercentRelativeLayout container, title and subtitle texts,
 * a loading ProgressView, a RecyclerView of items, and a nested RewardsListHeaderBinding for its
 * included header.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrinex.mobile.widget.ProgressView;

public abstract class PercentProgressListBinding extends ViewDataBinding {
  @NonNull
  public final PercentRelativeLayout containerLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ProgressView loadingView;

  /**
   * A binding rather than a view, because the header is an included layout. Reach its own views
   * through this object's fields, not through findViewById on this root.
   */
  @NonNull
  public final RewardsListHeaderBinding listHeader;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  protected PercentProgressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RewardsListHeaderBinding listHeader, PercentRelativeLayout containerLayout, TextView titleText,
      ImageView titleIcon, TextView subtitleText, ProgressView loadingView, RecyclerView itemList) {
    // The nested header binding is handed in ready-made and stored as is, so both bindings refer
    // to the same inflated header views.
    super(_bindingComponent, _root, _localFieldCount);
    this.listHeader = listHeader;
    this.containerLayout = containerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.loadingView = loadingView;
    this.itemList = itemList;
  }
}

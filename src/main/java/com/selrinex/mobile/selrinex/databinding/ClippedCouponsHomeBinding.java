/*
 * Holds the views of a clipped-coupons home section, namely a clip-all button, the coupon
 * RecyclerView, the empty-state text and a divider, along with a bindable view model field. The
 * constructor forwards the component, root and local field count to ViewDataBinding and keeps four
 * of the views it receives.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.ClippedCouponsHomeViewModel;
import com.selrinex.mobile.widget.FullWordEllipsisTextView;

public abstract class ClippedCouponsHomeBinding extends ViewDataBinding {

  @NonNull
  public final Button clipAllButton;

  @NonNull
  public final RecyclerView couponList;

  @NonNull
  public final FullWordEllipsisTextView emptyText;

  @NonNull
  public final View divider;

  @Bindable
  protected ClippedCouponsHomeViewModel mViewModel;

  protected ClippedCouponsHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button clipAllButton, RecyclerView couponList, View horizontalDivider,
      FullWordEllipsisTextView emptyText, FullWordEllipsisTextView footerText, View stickyDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clipAllButton = clipAllButton;
    this.couponList = couponList;
    this.emptyText = emptyText;
    // divider holds the view passed as stickyDivider.
    this.divider = stickyDivider;
  }

}

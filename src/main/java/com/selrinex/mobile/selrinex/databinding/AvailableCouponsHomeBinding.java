/*
 * Exposes views of an available-coupons home card as final fields and carries a bindable
 * AvailableCouponsHomeViewModel for the layout's expressions. Instances come only from a subclass
 * through the protected constructor; no inflate or bind helper is declared here.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.AvailableCouponsHomeViewModel;
import com.selrinex.mobile.widget.FullWordEllipsisTextView;

public abstract class AvailableCouponsHomeBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FullWordEllipsisTextView descriptionText;

  @NonNull
  public final View emptyView;

  @Bindable
  protected AvailableCouponsHomeViewModel availableCouponsHomeViewModel;

  protected AvailableCouponsHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, RecyclerView recyclerView, View emptyView,
      FullWordEllipsisTextView descriptionText, FullWordEllipsisTextView headerText,
      View loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
    this.descriptionText = descriptionText;
    // emptyView holds the view passed as loadingView. The emptyView and headerText arguments are
    // not kept.
    this.emptyView = loadingView;
  }
}

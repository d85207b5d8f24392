package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

/**
 * View holder for R.layout.activity_order_options (its Impl is OrderOptionsBinding2): the pickup/delivery toggle
 * (contentLayout), the chosen store or address (footerLayout), the list of stores or addresses (headerLayout) and the
 * save button (actionButton).
 */
public abstract class OrderOptionsActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout buttonContainer;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final RecyclerCardBinding headerLayout;

  @NonNull
  public final android.view.View orderOptionsButtonsContainerDivider;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout orderOptionsContentContainer;

  @NonNull
  public final android.view.View orderOptionsDetailsBottomDivider;

  @NonNull
  public final CalloutButtonsBinding footerLayout;

  @NonNull
  public final android.view.View orderOptionsSearchButtonBottomDivider;

  @NonNull
  public final MaterialButtonPairBinding contentLayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton actionButton;

  @NonNull
  public final com.selrinex.mobile.widget.ProgressView progressView;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollableContentViewContainer;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  protected OrderOptionsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBarLayout,
      androidx.constraintlayout.widget.ConstraintLayout buttonContainer,
      android.widget.TextView titleText,
      RecyclerCardBinding headerLayout,
      android.view.View orderOptionsButtonsContainerDivider,
      androidx.coordinatorlayout.widget.CoordinatorLayout orderOptionsContentContainer,
      android.view.View orderOptionsDetailsBottomDivider,
      CalloutButtonsBinding footerLayout,
      android.view.View orderOptionsSearchButtonBottomDivider,
      MaterialButtonPairBinding contentLayout,
      com.google.android.material.button.MaterialButton actionButton,
      com.selrinex.mobile.widget.ProgressView progressView,
      androidx.core.widget.NestedScrollView scrollableContentViewContainer,
      com.google.android.material.appbar.MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.buttonContainer = buttonContainer;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.orderOptionsButtonsContainerDivider = orderOptionsButtonsContainerDivider;
    this.orderOptionsContentContainer = orderOptionsContentContainer;
    this.orderOptionsDetailsBottomDivider = orderOptionsDetailsBottomDivider;
    this.footerLayout = footerLayout;
    this.orderOptionsSearchButtonBottomDivider = orderOptionsSearchButtonBottomDivider;
    this.contentLayout = contentLayout;
    this.actionButton = actionButton;
    this.progressView = progressView;
    this.scrollableContentViewContainer = scrollableContentViewContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static OrderOptionsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<OrderOptionsActivityBinding>inflateInternal(inflater, R.layout.activity_order_options, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}

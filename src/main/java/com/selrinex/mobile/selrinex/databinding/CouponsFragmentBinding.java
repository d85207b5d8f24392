/*
 * Inflates the coupons fragment layout and exposes its sign-in and clear buttons, empty, header
 * and footer texts, the coupon RecyclerView, a progress view, the content layout and an
 * unauthenticated footer. Callers normally use the three-argument inflate. It adds
 * DataBindingUtil's default component and delegates to inflateInternal with
 * R.layout.fragment_coupons. A CouponViewModel is then supplied through setViewModel.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.coupons.viewmodel.CouponViewModel;
import com.selrinex.mobile.widget.ProgressView;
import com.selrinex.mobile.widget.UnauthFooterView;

public abstract class CouponsFragmentBinding extends ViewDataBinding {

  @NonNull
  public final Button signInButton;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView couponsList;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final UnauthFooterView unauthFooter;

  @Bindable
  protected CouponViewModel mViewModel;

  protected CouponsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button signInButton, Button clearButton, TextView emptyText, LinearLayout footerContainer,
      RecyclerView couponsList, TextView headerText, TextView footerText, ProgressView progressView,
      ConstraintLayout rootLayout, TextView sticky, View headerDivider,
      UnauthFooterView unauthFooter) {
    // ViewDataBinding keeps the root view and uses _localFieldCount to size its table of observed
    // local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.signInButton = signInButton;
    this.clearButton = clearButton;
    this.emptyText = emptyText;
    this.couponsList = couponsList;
    this.headerText = headerText;
    this.footerText = footerText;
    this.progressView = progressView;
    // contentLayout holds the ConstraintLayout passed as rootLayout.
    this.contentLayout = rootLayout;
    this.unauthFooter = unauthFooter;
  }

  /**
   * Because this method is abstract, a concrete subclass stores the model. The annotation allows
   * null.
   */
  public abstract void setViewModel(@Nullable CouponViewModel viewModel);

  @NonNull
  public static CouponsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fragment views are commonly inflated with the container as root and attachToRoot false,
    // because the fragment machinery adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_coupons and returns the binding typed as this class. The
    // component argument applies to this inflation only.
    return ViewDataBinding.<CouponsFragmentBinding>inflateInternal(inflater, R.layout.fragment_coupons, root, attachToRoot, component);
  }
}

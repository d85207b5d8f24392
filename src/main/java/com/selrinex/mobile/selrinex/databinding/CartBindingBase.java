package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.selrinex.mobile.core.design.widget.calloutview.CalloutView;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.ProgressView;

/**
 * View holder for R.layout.activity_cart. Included layouts are exposed as their own binding types:
 * includedHeader, includedBanner, includedFooter, includedTopBar and includedStepper.
 */
public abstract class CartBindingBase extends ViewDataBinding {
  @NonNull
  public final MaterialButton checkoutButton;

  @NonNull
  public final ConstraintContainerBinding includedHeader;

  @NonNull
  public final View emptyView;

  @NonNull
  public final ConstraintLayout cartContainer;

  @NonNull
  public final MaterialButton clearCartButton;

  @NonNull
  public final MaterialTextView subtotalText;

  @NonNull
  public final MaterialTextView totalText;

  @NonNull
  public final ConstraintLayout summaryContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final MaterialButton promoButton;

  @NonNull
  public final ButtonPairBinding includedBanner;

  @NonNull
  public final CardRowBinding includedFooter;

  @NonNull
  public final CardListBinding includedTopBar;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final MaterialButton menuButton;

  @NonNull
  public final Group emptyCartGroup;

  @NonNull
  public final RecyclerView cartItemsList;

  @NonNull
  public final SummaryTablesBinding includedStepper;

  @NonNull
  public final RecyclerView recommendationsList;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final Group errorGroup;

  @NonNull
  public final MaterialButton helpButton;

  /**
   * Callers must pass views in exactly this order. Several neighbours share a type, such as the
   * six MaterialButtons and the two RecyclerViews, so a swap would still compile. materialToolbar,
   * divider, cartList, deliveryDate, overflowButton and dropShadowLine are accepted but not kept
   * in any field.
   */
  protected CartBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton checkoutButton, ConstraintContainerBinding includedHeader,
      MaterialToolbar materialToolbar, View emptyView, ConstraintLayout cartContainer,
      MaterialButton clearCartButton, MaterialTextView subtotalText, MaterialTextView totalText,
      ConstraintLayout summaryContainer, NestedScrollView scrollView, MaterialButton continueButton,
      View divider, MaterialButton promoButton, ButtonPairBinding includedBanner,
      CardRowBinding includedFooter, View cartList, CardListBinding includedTopBar,
      DrawerLayout drawerLayout, MaterialButton menuButton, Group emptyCartGroup,
      RecyclerView cartItemsList, TextView deliveryDate, SummaryTablesBinding includedStepper,
      CalloutView overflowButton, View dropShadowLine, RecyclerView recommendationsList,
      ProgressView progressView, MaterialButton retryButton, Group errorGroup,
      MaterialButton helpButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkoutButton = checkoutButton;
    this.includedHeader = includedHeader;
    this.emptyView = emptyView;
    this.cartContainer = cartContainer;
    this.clearCartButton = clearCartButton;
    this.subtotalText = subtotalText;
    this.totalText = totalText;
    this.summaryContainer = summaryContainer;
    this.scrollView = scrollView;
    this.continueButton = continueButton;
    this.promoButton = promoButton;
    this.includedBanner = includedBanner;
    this.includedFooter = includedFooter;
    this.includedTopBar = includedTopBar;
    this.drawerLayout = drawerLayout;
    this.menuButton = menuButton;
    this.emptyCartGroup = emptyCartGroup;
    this.cartItemsList = cartItemsList;
    this.includedStepper = includedStepper;
    this.recommendationsList = recommendationsList;
    this.progressView = progressView;
    this.retryButton = retryButton;
    this.errorGroup = errorGroup;
    this.helpButton = helpButton;
  }

  @NonNull
  public static CartBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. The caller must add the root to a container,
    // and root layout params are not resolved against a parent here.
    return ViewDataBinding.<CartBindingBase>inflateInternal(inflater, R.layout.activity_cart, null, false, component);
  }
}

package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.ProgressView;

/**
 * View holder for R.layout.activity_checkout (its Impl is CheckoutBinding): the review's sections, the order summary
 * and the place-order button in checkoutScreen, and the progress and result animation shown while an order is placed.
 */
public abstract class ActivityCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final SummaryTablesBinding cartSummary;

  @NonNull
  public final NestedScrollView checkoutItemsList;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final ConstraintLayout checkoutScreen;

  @NonNull
  public final TextView checkoutSummaryTitle;

  @NonNull
  public final MaterialButton placeOrderButton;

  @NonNull
  public final LottieAnimationView progressAnimation;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final ProgressIndicatorBinding progressIndicatorSection;

  @NonNull
  public final Button progressRetryButton;

  @NonNull
  public final TextView progressSecondaryText;

  @NonNull
  public final TextView progressSecondaryText2;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView progressText2;

  @NonNull
  public final CheckoutSectionFulfillmentDetailsBinding sectionFulfillmentDetails;

  @NonNull
  public final CheckoutSectionPaymentDetailsBinding totalsSection;

  @NonNull
  public final MaterialToolbar toolbar;

  protected ActivityCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout buttonContainer, SummaryTablesBinding cartSummary, NestedScrollView checkoutItemsList,
      ProgressView progressView, ConstraintLayout checkoutScreen, TextView checkoutSummaryTitle,
      MaterialButton placeOrderButton, LottieAnimationView progressAnimation, ContentLoadingProgressBar progressBar,
      ProgressIndicatorBinding progressIndicatorSection, Button progressRetryButton, TextView progressSecondaryText,
      TextView progressSecondaryText2, TextView progressText, TextView progressText2,
      CheckoutSectionFulfillmentDetailsBinding sectionFulfillmentDetails, CheckoutSectionPaymentDetailsBinding totalsSection,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
    this.cartSummary = cartSummary;
    this.checkoutItemsList = checkoutItemsList;
    this.progressView = progressView;
    this.checkoutScreen = checkoutScreen;
    this.checkoutSummaryTitle = checkoutSummaryTitle;
    this.placeOrderButton = placeOrderButton;
    this.progressAnimation = progressAnimation;
    this.progressBar = progressBar;
    this.progressIndicatorSection = progressIndicatorSection;
    this.progressRetryButton = progressRetryButton;
    this.progressSecondaryText = progressSecondaryText;
    this.progressSecondaryText2 = progressSecondaryText2;
    this.progressText = progressText;
    this.progressText2 = progressText2;
    this.sectionFulfillmentDetails = sectionFulfillmentDetails;
    this.totalsSection = totalsSection;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckoutBinding>inflateInternal(inflater, R.layout.activity_checkout, null, false, component);
  }
}

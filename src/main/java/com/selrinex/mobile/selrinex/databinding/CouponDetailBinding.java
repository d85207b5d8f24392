package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.selrinex.mobile.core.design.widget.cards.ExpandableCardView;
import com.selrinex.mobile.widget.CouponSavingsCountdownView;
import com.selrinex.mobile.widget.ProgressView;

/**
 * Binding for activity_coupon_detail (CouponDetailActivity); CouponDetailBinding2 fills it. The
 * fields carry the names the screen reads, in the order CouponDetailBinding2 hands the views over.
 */
public abstract class CouponDetailBinding extends ViewDataBinding {
  @NonNull public final TextView addProductToCartTitle;
  @NonNull public final MaterialButton clipCouponButton;
  @NonNull public final MaterialButton unclipCouponButton;
  /** The clip buttons' bar: snackbars show above it. */
  @NonNull public final LinearLayout snackbarAnchor;
  @NonNull public final TextView couponDetailDescription;
  @NonNull public final TextView couponDetailExpiryDate;
  @NonNull public final TextView couponDetailHat;
  @NonNull public final ImageView couponDetailImage;
  @NonNull public final ExpandableCardView couponDetailTermsCard;
  @NonNull public final TextView couponDetailTerms;
  @NonNull public final TextView couponDetailTitle;
  /** The savings countdown under the description. */
  @NonNull public final CouponSavingsCountdownView couponDetailImages;
  @NonNull public final LinearLayout errorContainer;
  @NonNull public final TextView errorMessageText;
  @NonNull public final MaterialButton errorRetryButton;
  @NonNull public final ConstraintLayout contentLayout;
  @NonNull public final RecyclerView productListRecycler;
  @NonNull public final ConstraintLayout productListCarouselCl;
  @NonNull public final ProgressView productListProgress;
  @NonNull public final ProductCarouselItemBinding productCarouselItem;
  /** "Not interested": hides the coupon. */
  @NonNull public final TextView couponDetailActionText;
  @NonNull public final MaterialToolbar toolbar;
  @NonNull public final TextView viewAllText;

  protected CouponDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addProductToCartTitle, MaterialButton clipCouponButton, MaterialButton unclipCouponButton,
      LinearLayout snackbarAnchor, TextView couponDetailDescription, TextView couponDetailExpiryDate,
      TextView couponDetailHat, ImageView couponDetailImage, ExpandableCardView couponDetailTermsCard,
      TextView couponDetailTerms, TextView couponDetailTitle, CouponSavingsCountdownView couponDetailImages,
      LinearLayout errorContainer, TextView errorMessageText, MaterialButton errorRetryButton,
      ConstraintLayout contentLayout, RecyclerView productListRecycler, ConstraintLayout productListCarouselCl,
      ProgressView productListProgress, ProductCarouselItemBinding productCarouselItem,
      TextView couponDetailActionText, MaterialToolbar toolbar, TextView viewAllText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addProductToCartTitle = addProductToCartTitle;
    this.clipCouponButton = clipCouponButton;
    this.unclipCouponButton = unclipCouponButton;
    this.snackbarAnchor = snackbarAnchor;
    this.couponDetailDescription = couponDetailDescription;
    this.couponDetailExpiryDate = couponDetailExpiryDate;
    this.couponDetailHat = couponDetailHat;
    this.couponDetailImage = couponDetailImage;
    this.couponDetailTermsCard = couponDetailTermsCard;
    this.couponDetailTerms = couponDetailTerms;
    this.couponDetailTitle = couponDetailTitle;
    this.couponDetailImages = couponDetailImages;
    this.errorContainer = errorContainer;
    this.errorMessageText = errorMessageText;
    this.errorRetryButton = errorRetryButton;
    this.contentLayout = contentLayout;
    this.productListRecycler = productListRecycler;
    this.productListCarouselCl = productListCarouselCl;
    this.productListProgress = productListProgress;
    this.productCarouselItem = productCarouselItem;
    this.couponDetailActionText = couponDetailActionText;
    this.toolbar = toolbar;
    this.viewAllText = viewAllText;
  }
}

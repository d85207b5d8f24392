/*
 * Binds an already inflated cart list item view to its child views through the static bind
 * methods. The one-argument bind passes the default binding component to the two-argument bind,
 * which asks ViewDataBinding to bind the view as layout view_cart_list_item and casts the result.
 * The nested ButtonTextBinding in quantityControl gives access to the views of the included
 * quantity control.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.selrinex.mobile.core.design.widget.stepperview.CollapsibleStepperView;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.FullWordEllipsisTextView;

public abstract class CartListItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageButton closeButton;

  /**
   * Binding for a nested layout, so its own views are reached through this object rather than as
   * direct fields here.
   */
  @NonNull
  public final ButtonTextBinding quantityControl;

  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final FullWordEllipsisTextView descriptionView;

  @NonNull
  public final MaterialTextView priceText;

  @NonNull
  public final MaterialTextView salePriceText;

  @NonNull
  public final MaterialTextView unitPriceText;

  @NonNull
  public final MaterialTextView quantityText;

  @NonNull
  public final MaterialTextView totalText;

  @NonNull
  public final CollapsibleStepperView collapsibleStepper;

  /**
   * The barriers and guidelines (imageLayoutBarrier, subTotalBarrier and the four Guideline
   * parameters) are accepted but not stored. Two fields take differently named parameters:
   * cardView gets overlayView and frameLayout gets quantityLayout.
   */
  protected CartListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier imageLayoutBarrier, Guideline nameCloseHorizontal, MaterialCardView overlayView,
      FrameLayout quantityLayout, ImageButton closeButton,
      Guideline loyaltyCardHorizontalGuidelineTop, ButtonTextBinding quantityControl,
      Barrier subTotalBarrier, MaterialButton addButton, ImageView productImage,
      MaterialTextView titleText, FullWordEllipsisTextView descriptionView,
      MaterialTextView priceText, MaterialTextView salePriceText, MaterialTextView unitPriceText,
      MaterialTextView quantityText, MaterialTextView totalText,
      Guideline loyaltyCardHorizontalGuidelineBottom, CollapsibleStepperView collapsibleStepper,
      Guideline defaultVerticalHalfGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    // cardView is assigned the view passed as overlayView.
    this.cardView = overlayView;
    // frameLayout is assigned the view passed as quantityLayout.
    this.frameLayout = quantityLayout;
    this.closeButton = closeButton;
    this.quantityControl = quantityControl;
    this.addButton = addButton;
    this.productImage = productImage;
    this.titleText = titleText;
    this.descriptionView = descriptionView;
    this.priceText = priceText;
    this.salePriceText = salePriceText;
    this.unitPriceText = unitPriceText;
    this.quantityText = quantityText;
    this.totalText = totalText;
    this.collapsibleStepper = collapsibleStepper;
  }

  /**
   * getDefaultComponent returns whatever component was set as the data binding default, and that
   * may be null.
   */
  public static CartListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding produced for view_cart_list_item is a CartListItemBinding.
    return (CartListItemBinding)bind(component, view, R.layout.view_cart_list_item);
  }
}

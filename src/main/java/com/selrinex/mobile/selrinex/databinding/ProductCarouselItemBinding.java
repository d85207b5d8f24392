package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.core.design.widget.stepperview.CarouselItemStepperView;
import com.selrinex.mobile.selrinex.R;

/**
 * Binding for product_carousel_list_item: one product card of a carousel (the coupon detail's
 * products, CarouselProductItem); ProductCarouselItemBindingImpl fills it.
 */
public abstract class ProductCarouselItemBinding extends ViewDataBinding {
  @NonNull public final ConstraintLayout productCarouselItemContainer;
  @NonNull public final ImageView productImage;
  @NonNull public final TextView productPrice;
  @NonNull public final TextView productRegularPrice;
  @NonNull public final TextView productSavings;
  @NonNull public final TextView productTitle;
  @NonNull public final TextView productWeight;
  @NonNull public final TextView productOutOfStock;
  @NonNull public final CarouselItemStepperView productStepper;

  protected ProductCarouselItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout productCarouselItemContainer, ImageView productImage, TextView productPrice,
      TextView productRegularPrice, TextView productSavings, TextView productTitle, TextView productWeight,
      TextView productOutOfStock, CarouselItemStepperView productStepper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productCarouselItemContainer = productCarouselItemContainer;
    this.productImage = productImage;
    this.productPrice = productPrice;
    this.productRegularPrice = productRegularPrice;
    this.productSavings = productSavings;
    this.productTitle = productTitle;
    this.productWeight = productWeight;
    this.productOutOfStock = productOutOfStock;
    this.productStepper = productStepper;
  }

  @NonNull
  public static ProductCarouselItemBinding bind(@NonNull View view) {
    return (ProductCarouselItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.product_carousel_list_item);
  }
}

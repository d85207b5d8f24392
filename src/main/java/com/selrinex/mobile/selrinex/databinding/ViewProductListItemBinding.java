/*
 * Declares the views of a product list item layout and the ProductDecorator it is bound to. The
 * views are a card, image, name, brand, description, price, rating, stock, quantity, badge, label
 * and a collapsible stepper. setViewModel is left to a subclass. getViewModel returns the
 * protected mViewModel field, which stays null until something assigns it. bindView attaches a
 * binding to a view that is already inflated, using the default binding component.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.selrinex.mobile.core.design.widget.stepperview.CollapsibleStepperView;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.find.viewmodel.ProductDecorator;
import com.selrinex.mobile.widget.FullWordEllipsisTextView;

public abstract class ViewProductListItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout productContainer;

  @NonNull
  public final MaterialCardView productCard;

  @NonNull
  public final TextView productName;

  @NonNull
  public final MaterialTextView productBrand;

  @NonNull
  public final FullWordEllipsisTextView productDescription;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productRating;

  @NonNull
  public final TextView productStock;

  @NonNull
  public final TextView productQuantity;

  @NonNull
  public final MaterialTextView productSubtitle;

  @Bindable
  protected ProductDecorator mViewModel;

  @NonNull
  public final CollapsibleStepperView stepperView;

  @NonNull
  public final TextView productBadge;

  @NonNull
  public final TextView productLabel;

  /**
   * Each view is assigned to a final field, so its reference is fixed for the binding's lifetime.
   * Parameter order differs from field order, so callers must follow the parameter list.
   */
  protected ViewProductListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier TextInfoBarrier, FrameLayout productContainer, MaterialCardView productCard,
      ImageView productImage, TextView productName, MaterialTextView productBrand,
      FullWordEllipsisTextView productDescription, TextView productPrice,
      MaterialTextView productSubtitle, TextView productStock, TextView productQuantity,
      TextView productRating, CollapsibleStepperView stepperView, TextView productLabel,
      TextView productBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productContainer = productContainer;
    this.productCard = productCard;
    this.productName = productName;
    this.productBrand = productBrand;
    this.productDescription = productDescription;
    this.productImage = productImage;
    this.productPrice = productPrice;
    this.productSubtitle = productSubtitle;
    this.productStock = productStock;
    this.productQuantity = productQuantity;
    this.productRating = productRating;
    this.stepperView = stepperView;
    this.productBadge = productBadge;
    this.productLabel = productLabel;
  }

  public abstract void setViewModel(@Nullable ProductDecorator viewModel);

  @Nullable
  public ProductDecorator getViewModel() {
    return mViewModel;
  }

  /**
   * Same as bindViewWithComponent with the default DataBindingComponent.
   */
  public static ViewProductListItemBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProductListItemBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout and casts it, which holds only for a view inflated from
    // view_product_list_item.
    return (ViewProductListItemBinding)ViewDataBinding.bind(component, view, R.layout.view_product_list_item);
  }
}

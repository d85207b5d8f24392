/*
 * Binds the order-summary fragment layout: RecyclerViews for ordered and unfulfilled items, a
 * divider, and nested bindings for the included header, tip, total and footer sections. The static
 * inflate methods build it from R.layout.fragment_order_summary, with the three-argument one
 * filling in the default component. The protected constructor keeps seven of the references passed
 * to it.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrinex.mobile.selrinex.R;

public abstract class OrderSummaryBinding extends ViewDataBinding {

  /**
   * A nested binding for an included layout; its own fields reach the views inside that include.
   */
  @NonNull
  public final TextPairLinearBinding headerContent;

  @NonNull
  public final SummaryTablesBinding footerContent;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final TextPairLinearBinding tipContent;

  @NonNull
  public final TextPairLinearBinding totalContent;

  @NonNull
  public final RecyclerView unfulfilledItemsList;

  @NonNull
  public final View unfulfilledItemsListDivider;

  protected OrderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextPairLinearBinding headerContent, ConstraintLayout infoContainer, NestedScrollView scrollView,
      SummaryTablesBinding footerContent, RecyclerView itemsList, View itemsCardMask,
      TextPairLinearBinding tipContent, TextPairLinearBinding totalContent, RecyclerView couponList, View emptyCouponsDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerContent = headerContent;
    this.footerContent = footerContent;
    this.itemsList = itemsList;
    this.tipContent = tipContent;
    this.totalContent = totalContent;
    // unfulfilledItemsList and its divider are filled from the couponList and emptyCouponsDivider
    // arguments. infoContainer, scrollView and itemsCardMask are not kept.
    this.unfulfilledItemsList = couponList;
    this.unfulfilledItemsListDivider = emptyCouponsDivider;
  }

  @NonNull
  public static OrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers pass only inflater, root and
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root at once. False leaves attaching to the caller while
    // still using root for layout parameters.
    return ViewDataBinding.<OrderSummaryBinding>inflateInternal(inflater, R.layout.fragment_order_summary, root, attachToRoot, component);
  }
}

/*
 * Declares the typed view fields and the bindable viewState for the order summary fragment layout,
 * and leaves setViewState to a concrete subclass. The static factories inflate or bind through
 * ViewDataBinding using R.layout.shopandscan_order_summary_fragment. The overloads without a
 * component pass DataBindingUtil's default component. The constructor sets each view field once,
 * and the subclass's binding pass then writes into those views.
 */
package mobile.selrinex.com.meijergo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobile.selrinex.com.meijergo.R;
import mobile.selrinex.com.meijergo.fragments.ordersummary.viewmodels.OrderSummaryViewModel;

public abstract class ShopandscanOrderSummaryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCheckout;

  /**
   * Holds the binding of an included item layout rather than a View, so callers reach its views
   * through it.
   */
  @NonNull
  public final ShopandscanOrderSummaryItemBinding estimatedItem;

  @NonNull
  public final RecyclerView rvTaxItems;

  @NonNull
  public final TextView tvEstimatedTotal;

  @NonNull
  public final TextView tvEstimatedTotalAmount;

  @NonNull
  public final TextView tvFinalPricingMessage;

  @NonNull
  public final TextView tvHeaderSelrinexSavings;

  @NonNull
  public final TextView tvHeaderTotal;

  @Bindable
  protected OrderSummaryViewModel.OrderSummaryViewState mViewState;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and
   * ShopandscanOrderSummaryFragmentBindingImpl passes 1.
   */
  protected ShopandscanOrderSummaryFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCheckout, ShopandscanOrderSummaryItemBinding estimatedItem,
      RecyclerView rvTaxItems, TextView tvEstimatedTotal, TextView tvEstimatedTotalAmount,
      TextView tvFinalPricingMessage, TextView tvHeaderSelrinexSavings, TextView tvHeaderTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckout = btnCheckout;
    this.estimatedItem = estimatedItem;
    this.rvTaxItems = rvTaxItems;
    this.tvEstimatedTotal = tvEstimatedTotal;
    this.tvEstimatedTotalAmount = tvEstimatedTotalAmount;
    this.tvFinalPricingMessage = tvFinalPricingMessage;
    this.tvHeaderSelrinexSavings = tvHeaderSelrinexSavings;
    this.tvHeaderTotal = tvHeaderTotal;
  }

  @Nullable
  public OrderSummaryViewModel.OrderSummaryViewState getViewState() {
    // Returns whatever setViewState last stored, or null before the first call.
    return mViewState;
  }

  public abstract void setViewState(@Nullable OrderSummaryViewModel.OrderSummaryViewState viewState);

  @NonNull
  public static ShopandscanOrderSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShopandscanOrderSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopandscanOrderSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal resolves the binding class from the layout id. The cast holds only while
    // that layout maps to a subclass of this type.
    return (ShopandscanOrderSummaryFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.shopandscan_order_summary_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShopandscanOrderSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false for attach, the inflated view is left without a parent.
    return (ShopandscanOrderSummaryFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.shopandscan_order_summary_fragment, null, false, component);
  }

  public static ShopandscanOrderSummaryFragmentBinding bind(@NonNull View view) {
    // Binds a view hierarchy that already exists and was inflated from this layout, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopandscanOrderSummaryFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ShopandscanOrderSummaryFragmentBinding)ViewDataBinding.bind(component, view, R.layout.shopandscan_order_summary_fragment);
  }
}

package mobile.selrinex.com.meijergo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.selrinex.com.meijergo.R;

/** Binding of the shopandscan_order_summary_item layout: a line of the order summary: what and how much. */
public abstract class ShopandscanOrderSummaryItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView amount;

  @NonNull
  public final android.widget.TextView description;

  @Bindable
  protected mobile.selrinex.com.meijergo.fragments.ordersummary.item.OrderSummaryItem mItem;

  protected ShopandscanOrderSummaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView amount, android.widget.TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.description = description;
  }

  public abstract void setItem(@Nullable mobile.selrinex.com.meijergo.fragments.ordersummary.item.OrderSummaryItem item);

  @Nullable
  public mobile.selrinex.com.meijergo.fragments.ordersummary.item.OrderSummaryItem getItem() {
    return mItem;
  }

  @NonNull
  public static ShopandscanOrderSummaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ShopandscanOrderSummaryItemBinding>inflateInternal(inflater, R.layout.shopandscan_order_summary_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShopandscanOrderSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShopandscanOrderSummaryItemBinding bind(@NonNull View view) {
    return (ShopandscanOrderSummaryItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.shopandscan_order_summary_item);
  }
}

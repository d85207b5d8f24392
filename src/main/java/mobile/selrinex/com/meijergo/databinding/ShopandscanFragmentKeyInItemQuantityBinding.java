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

/** Binding of the shopandscan_fragment_key_in_item_quantity layout: an item keyed in: its name, price, quantity and add. */
public abstract class ShopandscanFragmentKeyInItemQuantityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnAddToCart;

  @NonNull
  public final android.widget.Button btnCancel;

  @NonNull
  public final mobile.selrinex.com.meijergo.widgets.ShopAndScanStepper shopAndScanStepper;

  @NonNull
  public final android.widget.TextView tvItemName;

  @NonNull
  public final android.widget.TextView tvItemPrice;

  @Bindable
  protected mobile.selrinex.com.meijergo.fragments.keyinitem.viewmodels.KeyInItemQuantityViewModel.ViewState mViewState;

  protected ShopandscanFragmentKeyInItemQuantityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnAddToCart, android.widget.Button btnCancel, mobile.selrinex.com.meijergo.widgets.ShopAndScanStepper shopAndScanStepper, android.widget.TextView tvItemName, android.widget.TextView tvItemPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddToCart = btnAddToCart;
    this.btnCancel = btnCancel;
    this.shopAndScanStepper = shopAndScanStepper;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
  }

  public abstract void setViewState(@Nullable mobile.selrinex.com.meijergo.fragments.keyinitem.viewmodels.KeyInItemQuantityViewModel.ViewState viewState);

  @Nullable
  public mobile.selrinex.com.meijergo.fragments.keyinitem.viewmodels.KeyInItemQuantityViewModel.ViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static ShopandscanFragmentKeyInItemQuantityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ShopandscanFragmentKeyInItemQuantityBinding>inflateInternal(inflater, R.layout.shopandscan_fragment_key_in_item_quantity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShopandscanFragmentKeyInItemQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShopandscanFragmentKeyInItemQuantityBinding bind(@NonNull View view) {
    return (ShopandscanFragmentKeyInItemQuantityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.shopandscan_fragment_key_in_item_quantity);
  }
}

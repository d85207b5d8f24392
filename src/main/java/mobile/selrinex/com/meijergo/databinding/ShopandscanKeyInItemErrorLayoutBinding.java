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

/** Binding of the shopandscan_key_in_item_error_layout layout: the not-found message of a keyed-in code. */
public abstract class ShopandscanKeyInItemErrorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button acknowledgeButton;

  @NonNull
  public final android.widget.TextView tvErrorMsg;

  @NonNull
  public final android.widget.TextView tvErrorTitle;

  @Bindable
  protected mobile.selrinex.com.meijergo.fragments.keyinitem.viewmodels.KeyInItemCodeViewModel.ViewState mViewState;

  protected ShopandscanKeyInItemErrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button acknowledgeButton, android.widget.TextView tvErrorMsg, android.widget.TextView tvErrorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acknowledgeButton = acknowledgeButton;
    this.tvErrorMsg = tvErrorMsg;
    this.tvErrorTitle = tvErrorTitle;
  }

  public abstract void setViewState(@Nullable mobile.selrinex.com.meijergo.fragments.keyinitem.viewmodels.KeyInItemCodeViewModel.ViewState viewState);

  @Nullable
  public mobile.selrinex.com.meijergo.fragments.keyinitem.viewmodels.KeyInItemCodeViewModel.ViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static ShopandscanKeyInItemErrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ShopandscanKeyInItemErrorLayoutBinding>inflateInternal(inflater, R.layout.shopandscan_key_in_item_error_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ShopandscanKeyInItemErrorLayoutBinding bind(@NonNull View view) {
    return (ShopandscanKeyInItemErrorLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.shopandscan_key_in_item_error_layout);
  }
}

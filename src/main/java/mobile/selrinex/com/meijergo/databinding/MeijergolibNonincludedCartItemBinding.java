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

/** Binding of the meijergolib_nonincluded_cart_item layout: an item the register did not take. */
public abstract class MeijergolibNonincludedCartItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView itemPrice;

  @NonNull
  public final android.widget.TextView itemQuantity;

  @NonNull
  public final android.widget.TextView itemTitle;

  @Bindable
  protected mobile.selrinex.com.meijergo.fragments.checkout.viewmodels.NonIncludedCartItemViewModel mItem;

  protected MeijergolibNonincludedCartItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView itemPrice, android.widget.TextView itemQuantity, android.widget.TextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPrice = itemPrice;
    this.itemQuantity = itemQuantity;
    this.itemTitle = itemTitle;
  }

  public abstract void setItem(@Nullable mobile.selrinex.com.meijergo.fragments.checkout.viewmodels.NonIncludedCartItemViewModel item);

  @Nullable
  public mobile.selrinex.com.meijergo.fragments.checkout.viewmodels.NonIncludedCartItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static MeijergolibNonincludedCartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MeijergolibNonincludedCartItemBinding>inflateInternal(inflater, R.layout.meijergolib_nonincluded_cart_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeijergolibNonincludedCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MeijergolibNonincludedCartItemBinding bind(@NonNull View view) {
    return (MeijergolibNonincludedCartItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.meijergolib_nonincluded_cart_item);
  }
}

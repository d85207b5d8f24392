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

/** Binding of the shopping_list_bottom_sheet layout: the shopping list sheet under the scanner. */
public abstract class ShoppingListBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout shoppingListSection;

  @Bindable
  protected mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.CartViewModel mItem;

  protected ShoppingListBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout shoppingListSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shoppingListSection = shoppingListSection;
  }

  public abstract void setItem(@Nullable mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.CartViewModel item);

  @Nullable
  public mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.CartViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ShoppingListBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ShoppingListBottomSheetBinding>inflateInternal(inflater, R.layout.shopping_list_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShoppingListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShoppingListBottomSheetBinding bind(@NonNull View view) {
    return (ShoppingListBottomSheetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.shopping_list_bottom_sheet);
  }
}

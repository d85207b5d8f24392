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

/** Binding of the meijergolib_available_stores layout: the list of stores that offer the in-store trip. */
public abstract class MeijergolibAvailableStoresBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView storeList;

  protected MeijergolibAvailableStoresBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView storeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storeList = storeList;
  }

  @NonNull
  public static MeijergolibAvailableStoresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MeijergolibAvailableStoresBinding>inflateInternal(inflater, R.layout.meijergolib_available_stores, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeijergolibAvailableStoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MeijergolibAvailableStoresBinding bind(@NonNull View view) {
    return (MeijergolibAvailableStoresBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.meijergolib_available_stores);
  }
}

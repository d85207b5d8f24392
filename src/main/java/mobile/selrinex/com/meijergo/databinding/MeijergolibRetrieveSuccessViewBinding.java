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

/** Binding of the meijergolib_retrieve_success_view layout: the cart taken back from the register. */
public abstract class MeijergolibRetrieveSuccessViewBinding extends ViewDataBinding {
  protected MeijergolibRetrieveSuccessViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MeijergolibRetrieveSuccessViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MeijergolibRetrieveSuccessViewBinding>inflateInternal(inflater, R.layout.meijergolib_retrieve_success_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeijergolibRetrieveSuccessViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MeijergolibRetrieveSuccessViewBinding bind(@NonNull View view) {
    return (MeijergolibRetrieveSuccessViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.meijergolib_retrieve_success_view);
  }
}

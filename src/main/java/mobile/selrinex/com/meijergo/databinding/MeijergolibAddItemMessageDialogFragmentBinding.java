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

/** Binding of the meijergolib_add_item_message_dialog_fragment layout: the store's message about an added item, and its OK. */
public abstract class MeijergolibAddItemMessageDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView messageBody;

  @NonNull
  public final android.widget.Button messageConfirm;

  @NonNull
  public final android.widget.TextView messageTitle;

  @Bindable
  protected mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.AddItemToCartMessageDialogViewModel mItem;

  protected MeijergolibAddItemMessageDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView messageBody, android.widget.Button messageConfirm, android.widget.TextView messageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageBody = messageBody;
    this.messageConfirm = messageConfirm;
    this.messageTitle = messageTitle;
  }

  public abstract void setItem(@Nullable mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.AddItemToCartMessageDialogViewModel item);

  @Nullable
  public mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.AddItemToCartMessageDialogViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static MeijergolibAddItemMessageDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MeijergolibAddItemMessageDialogFragmentBinding>inflateInternal(inflater, R.layout.meijergolib_add_item_message_dialog_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeijergolibAddItemMessageDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MeijergolibAddItemMessageDialogFragmentBinding bind(@NonNull View view) {
    return (MeijergolibAddItemMessageDialogFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.meijergolib_add_item_message_dialog_fragment);
  }
}

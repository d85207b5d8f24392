/*
 * Declares the views of the key-in item code layout, whose bound variable is a
 * KeyInItemCodeViewModel.ViewState. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.shopandscan_fragment_key_in_item_code, and bind attaches to a view already built
 * from that layout. The abstract setViewState is implemented by a subclass, and getViewState
 * returns whatever value was last stored in mViewState.
 */
package mobile.selrinex.com.meijergo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.selrinex.com.meijergo.R;
import mobile.selrinex.com.meijergo.fragments.keyinitem.viewmodels.KeyInItemCodeViewModel;

public abstract class ShopandscanFragmentKeyInItemCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnLookUp;

  /**
   * The error area is held as its own binding object, so its views are reached through errorLayout
   * rather than as fields here.
   */
  @NonNull
  public final ShopandscanKeyInItemErrorLayoutBinding errorLayout;

  @NonNull
  public final EditText etPluInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvPluLabel;

  /**
   * Null until a subclass's setViewState stores a value.
   */
  @Bindable
  protected KeyInItemCodeViewModel.ViewState mViewState;

  /**
   * _localFieldCount is the number of observable fields the subclass may register for change
   * notification.
   */
  protected ShopandscanFragmentKeyInItemCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnLookUp,
      ShopandscanKeyInItemErrorLayoutBinding errorLayout, EditText etPluInput,
      ProgressBar progressBar, TextView tvPluLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnLookUp = btnLookUp;
    this.errorLayout = errorLayout;
    this.etPluInput = etPluInput;
    this.progressBar = progressBar;
    this.tvPluLabel = tvPluLabel;
  }

  public abstract void setViewState(@Nullable KeyInItemCodeViewModel.ViewState viewState);

  @Nullable
  public KeyInItemCodeViewModel.ViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static ShopandscanFragmentKeyInItemCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShopandscanFragmentKeyInItemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopandscanFragmentKeyInItemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and attachToRoot false, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<ShopandscanFragmentKeyInItemCodeBinding>inflateInternal(inflater, R.layout.shopandscan_fragment_key_in_item_code, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ShopandscanFragmentKeyInItemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the root is added to the given parent during inflation. When it is
    // false, root only supplies layout parameters.
    return ViewDataBinding.<ShopandscanFragmentKeyInItemCodeBinding>inflateInternal(inflater, R.layout.shopandscan_fragment_key_in_item_code, root, attachToRoot, component);
  }

  public static ShopandscanFragmentKeyInItemCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopandscanFragmentKeyInItemCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view instead of inflating a new one; the result is cast to this
    // type, so the view must come from this layout.
    return (ShopandscanFragmentKeyInItemCodeBinding)bind(component, view, R.layout.shopandscan_fragment_key_in_item_code);
  }
}

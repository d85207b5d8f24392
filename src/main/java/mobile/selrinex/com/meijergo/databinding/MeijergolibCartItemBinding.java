/*
 * Declares typed handles for a single cart row's ten views, the bound CartItem, and static entry
 * points that inflate or bind the row layout. inflate and bind load the row's layout resource and
 * return the concrete binding subclass. Callers then pass the row's CartItem to setItem. Because
 * setItem is abstract, how the item's state reaches these views is up to that subclass.
 */
package mobile.selrinex.com.meijergo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.selrinex.com.meijergo.R;
import mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.CartItem;

@SuppressWarnings("unchecked")
public abstract class MeijergolibCartItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton decrementButton;

  @NonNull
  public final TextView includesDepositMsg;

  @NonNull
  public final ImageButton incrementButton;

  @NonNull
  public final TextView itemDescription;

  @NonNull
  public final TextView itemEstimatedPrice;

  @NonNull
  public final EditText itemQuantity;

  @NonNull
  public final TextView itemWasPrice;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final TextView teamDiscount;

  @NonNull
  public final Button trashBinButton;

  @Bindable
  protected CartItem mItem;

  /**
   * The views arrive already resolved from the inflated row and are only stored; _localFieldCount
   * reserves the base class's observable slots.
   */
  protected MeijergolibCartItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton decrementButton, TextView includesDepositMsg, ImageButton incrementButton,
      TextView itemDescription, TextView itemEstimatedPrice, EditText itemQuantity,
      TextView itemWasPrice, ProgressBar progressIndicator, TextView teamDiscount,
      Button trashBinButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decrementButton = decrementButton;
    this.includesDepositMsg = includesDepositMsg;
    this.incrementButton = incrementButton;
    this.itemDescription = itemDescription;
    this.itemEstimatedPrice = itemEstimatedPrice;
    this.itemQuantity = itemQuantity;
    this.itemWasPrice = itemWasPrice;
    this.progressIndicator = progressIndicator;
    this.teamDiscount = teamDiscount;
    this.trashBinButton = trashBinButton;
  }

  /**
   * Implemented by the concrete subclass; each row binding holds one CartItem at a time.
   */
  public abstract void setItem(@Nullable CartItem item);

  @Nullable
  public CartItem getItem() {
    return mItem;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, root such as a list only
   * supplies layout parameters and the row is not added to it.
   */
  @NonNull
  public static MeijergolibCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeijergolibCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a row view already inflated from this layout, for instance when a view is reused for
   * another item.
   */
  @NonNull
  public static MeijergolibCartItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeijergolibCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeijergolibCartItemBinding>inflateInternal(inflater, R.layout.meijergolib_cart_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MeijergolibCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeijergolibCartItemBinding>inflateInternal(inflater, R.layout.meijergolib_cart_item, null, false, component);
  }

  /**
   * The cast only holds if the view's root came from the row layout resource.
   */
  @NonNull
  @Deprecated
  public static MeijergolibCartItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeijergolibCartItemBinding)bind(component, view, R.layout.meijergolib_cart_item);
  }
}

/*
 * Declares the view references and the inflate and bind entry points for the checkout-result
 * layout, and leaves the data-binding work to a subclass that implements setItem. A subclass
 * passes in the nine views it finds, and mItem holds the CheckoutViewModel they display. The
 * overloads without a component fetch DataBindingUtil.getDefaultComponent and delegate to the
 * deprecated overloads. Those call inflateInternal or ViewDataBinding's bind with
 * R.layout.shopandscan_checkout_result_content.
 */
package mobile.selrinex.com.meijergo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.selrinex.com.meijergo.R;
import mobile.selrinex.com.meijergo.fragments.checkout.viewmodels.CheckoutViewModel;

public abstract class ShopandscanCheckoutResultContentBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final Button btnCheckoutResult;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final TextView progressIndicatorLabel;

  @NonNull
  public final TextView retrieveMyCart;

  @NonNull
  public final ImageView retrieveMyCartIcon;

  @NonNull
  public final ImageView transferImage;

  @NonNull
  public final TextView transferStatusMessage;

  @NonNull
  public final TextView troubleWithCartTransfer;

  @Bindable
  protected CheckoutViewModel mItem;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register
   * listeners in; the implementation passes 7.
   */
  protected ShopandscanCheckoutResultContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View background, Button btnCheckoutResult,
      ProgressBar progressIndicator, TextView progressIndicatorLabel, TextView retrieveMyCart,
      ImageView retrieveMyCartIcon, ImageView transferImage, TextView transferStatusMessage,
      TextView troubleWithCartTransfer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.btnCheckoutResult = btnCheckoutResult;
    this.progressIndicator = progressIndicator;
    this.progressIndicatorLabel = progressIndicatorLabel;
    this.retrieveMyCart = retrieveMyCart;
    this.retrieveMyCartIcon = retrieveMyCartIcon;
    this.transferImage = transferImage;
    this.transferStatusMessage = transferStatusMessage;
    this.troubleWithCartTransfer = troubleWithCartTransfer;
  }

  /**
   * Implementations must store the value in mItem and schedule a rebind so the views pick up the
   * new model.
   */
  public abstract void setItem(@Nullable CheckoutViewModel item);

  @Nullable
  public CheckoutViewModel getItem() {
    // Null until setItem has been called.
    return mItem;
  }

  @NonNull
  public static ShopandscanCheckoutResultContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set globally through
    // DataBindingUtil.setDefaultComponent, and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ShopandscanCheckoutResultContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaching it to root only when attachToRoot is true, and returns the
    // binding created for it.
    return ViewDataBinding.<ShopandscanCheckoutResultContentBinding>inflateInternal(inflater, R.layout.shopandscan_checkout_result_content, root, attachToRoot, component);
  }

  @NonNull
  public static ShopandscanCheckoutResultContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ShopandscanCheckoutResultContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ShopandscanCheckoutResultContentBinding>inflateInternal(inflater, R.layout.shopandscan_checkout_result_content, null, false, component);
  }

  public static ShopandscanCheckoutResultContentBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout, such as one inflated without a binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ShopandscanCheckoutResultContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ShopandscanCheckoutResultContentBinding)bind(component, view, R.layout.shopandscan_checkout_result_content);
  }
}

/*
 * Declares typed handles for the cart bottom sheet's views, the bound CartViewModel, and the
 * static entry points that create them. Callers get an instance from inflate or bind. These load
 * the sheet's layout resource and return the concrete subclass that the data binding library picks
 * for it. The public fields then give direct access to each view. setItem attaches the view model,
 * whose state the subclass copies into those views.
 */
package mobile.selrinex.com.meijergo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobile.selrinex.com.meijergo.R;
import mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.CartViewModel;

@SuppressWarnings("unchecked")
public abstract class MeijergolibCartBottomsheetBinding extends ViewDataBinding {
  /**
   * The sheet's outer layout; the subclass switches its visibility to show or hide the whole sheet
   * at once.
   */
  @NonNull
  public final ConstraintLayout cartBottomSheet;

  @NonNull
  public final ImageView cartImage;

  @NonNull
  public final RecyclerView cartItems;

  @NonNull
  public final TextView cartLabel;

  @NonNull
  public final View cartTitleBar;

  @NonNull
  public final Button checkoutButton;

  @NonNull
  public final View checkoutDivider;

  @NonNull
  public final TextView checkoutEstimatedSavings;

  @NonNull
  public final TextView checkoutEstimatedSavingsLabel;

  @NonNull
  public final TextView checkoutEstimatedSubtotal;

  @NonNull
  public final TextView checkoutEstimatedSubtotalLabel;

  @NonNull
  public final TextView discountMsg;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView emptyCartMsg;

  @NonNull
  public final TextView estimatedSubtotal;

  @Bindable
  protected CartViewModel mItem;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for registrations;
   * the view arguments are already resolved from the inflated hierarchy and are only stored here.
   */
  protected MeijergolibCartBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cartBottomSheet, ImageView cartImage,
      RecyclerView cartItems, TextView cartLabel, View cartTitleBar, Button checkoutButton,
      View checkoutDivider, TextView checkoutEstimatedSavings,
      TextView checkoutEstimatedSavingsLabel, TextView checkoutEstimatedSubtotal,
      TextView checkoutEstimatedSubtotalLabel, TextView discountMsg, View divider,
      TextView emptyCartMsg, TextView estimatedSubtotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartBottomSheet = cartBottomSheet;
    this.cartImage = cartImage;
    this.cartItems = cartItems;
    this.cartLabel = cartLabel;
    this.cartTitleBar = cartTitleBar;
    this.checkoutButton = checkoutButton;
    this.checkoutDivider = checkoutDivider;
    this.checkoutEstimatedSavings = checkoutEstimatedSavings;
    this.checkoutEstimatedSavingsLabel = checkoutEstimatedSavingsLabel;
    this.checkoutEstimatedSubtotal = checkoutEstimatedSubtotal;
    this.checkoutEstimatedSubtotalLabel = checkoutEstimatedSubtotalLabel;
    this.discountMsg = discountMsg;
    this.divider = divider;
    this.emptyCartMsg = emptyCartMsg;
    this.estimatedSubtotal = estimatedSubtotal;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules a rebind; with null, the
   * views fall back to their default values on the next pass.
   */
  public abstract void setItem(@Nullable CartViewModel item);

  @Nullable
  public CartViewModel getItem() {
    return mItem;
  }

  /**
   * Convenience overloads pass DataBindingUtil's default component, so any binding component set
   * up app-wide is used without the caller supplying it.
   */
  @NonNull
  public static MeijergolibCartBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeijergolibCartBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeijergolibCartBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the sheet layout and returns its binding; with attachToRoot false, root only supplies
   * layout parameters and the view is not added to it.
   */
  @NonNull
  @Deprecated
  public static MeijergolibCartBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeijergolibCartBottomsheetBinding>inflateInternal(inflater, R.layout.meijergolib_cart_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MeijergolibCartBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeijergolibCartBottomsheetBinding>inflateInternal(inflater, R.layout.meijergolib_cart_bottomsheet, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast only holds if the view's root came
   * from the sheet layout resource.
   */
  @NonNull
  @Deprecated
  public static MeijergolibCartBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeijergolibCartBottomsheetBinding)bind(component, view, R.layout.meijergolib_cart_bottomsheet);
  }
}

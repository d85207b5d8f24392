/*
 * Holds typed references to the scan screen layout's views and to three nested bindings for the
 * included sheets and scan content. It exposes two bindable models: a CartViewModel as data and a
 * ScanViewModel as item. Callers get an instance from the inflate or bind helpers and then set
 * both models. The concrete class implements the setters, sending the cart model to the cart and
 * shopping list sheets and the scan model to the scan content.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.selrinex.com.meijergo.R;
import mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.CartViewModel;
import mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.ScanViewModel;

public abstract class MeijergolibFragmentScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cameraPermissionIcon;

  @NonNull
  public final TextView cameraPermissionReqMsg;

  /**
   * Included bottom sheet; it receives the data model, not the item.
   */
  @NonNull
  public final MeijergolibCartBottomsheetBinding cartContent;

  /**
   * The concrete class forwards this button's click to the scan model.
   */
  @NonNull
  public final Button enableCameraPermission;

  @NonNull
  public final MeijergolibScanContentBinding scanContent;

  @NonNull
  public final ShoppingListBottomSheetBinding shoppingListContent;

  /**
   * Cart model; it is null until setData runs.
   */
  @Bindable
  protected CartViewModel mData;

  /**
   * Scan model; it is also read when the button is tapped, so replacing it changes what a later
   * tap calls.
   */
  @Bindable
  protected ScanViewModel mItem;

  /**
   * The views arrive already cast from the mapped slot array, and the local field count sizes the
   * base class's table of observed objects.
   */
  protected MeijergolibFragmentScanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cameraPermissionIcon, TextView cameraPermissionReqMsg,
      MeijergolibCartBottomsheetBinding cartContent, Button enableCameraPermission,
      MeijergolibScanContentBinding scanContent, ShoppingListBottomSheetBinding shoppingListContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraPermissionIcon = cameraPermissionIcon;
    this.cameraPermissionReqMsg = cameraPermissionReqMsg;
    this.cartContent = cartContent;
    this.enableCameraPermission = enableCameraPermission;
    this.scanContent = scanContent;
    this.shoppingListContent = shoppingListContent;
  }

  /**
   * The setters only record the value and schedule a rebind; the views change on the next binding
   * pass.
   */
  public abstract void setData(@Nullable CartViewModel data);

  public abstract void setItem(@Nullable ScanViewModel item);

  @Nullable
  public CartViewModel getData() {
    return mData;
  }

  @Nullable
  public ScanViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static MeijergolibFragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // These overloads use the default component, while the deprecated ones let a caller pass a
    // specific component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeijergolibFragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeijergolibFragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource tells the base class which concrete binding class to build.
    return ViewDataBinding.<MeijergolibFragmentScanBinding>inflateInternal(inflater, R.layout.meijergolib_fragment_scan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MeijergolibFragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeijergolibFragmentScanBinding>inflateInternal(inflater, R.layout.meijergolib_fragment_scan, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static MeijergolibFragmentScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeijergolibFragmentScanBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MeijergolibFragmentScanBinding)bind(component, view, R.layout.meijergolib_fragment_scan);
  }
}

/*
 * Declares the typed view holder for the checkout screen layout. It keeps final references to the
 * layout's views, two nested bindings for included sub-layouts and one bindable CheckoutViewModel.
 * Instances come from the static inflate or bind helpers, which pass the layout resource to the
 * base class so it builds the concrete class. That class implements setItem and pushes the model
 * into the views on its next binding pass.
 */
package mobile.selrinex.com.meijergo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.selrinex.com.meijergo.R;
import mobile.selrinex.com.meijergo.fragments.checkout.viewmodels.CheckoutViewModel;
import mobile.selrinex.com.meijergo.views.CutoutView;

public abstract class MeijergolibFragmentCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout checkoutContainer;

  @NonNull
  public final ShopandscanCheckoutResultContentBinding checkoutResult;

  @NonNull
  public final MeijergolibCameraPermissionReqContentBinding permissionsReq;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final ImageView qrCodeHintIMV;

  @NonNull
  public final CutoutView scannerCutout;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleBar;

  /**
   * Current model; it is null until setItem runs, so any reader must allow for null.
   */
  @Bindable
  protected CheckoutViewModel mItem;

  /**
   * The views arrive already cast from the mapped slot array, and the local field count tells the
   * base class how many observable slots to track.
   */
  protected MeijergolibFragmentCheckoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout checkoutContainer,
      ShopandscanCheckoutResultContentBinding checkoutResult,
      MeijergolibCameraPermissionReqContentBinding permissionsReq, ProgressBar progressIndicator,
      ImageView qrCodeHintIMV, CutoutView scannerCutout, TextView title, View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkoutContainer = checkoutContainer;
    this.checkoutResult = checkoutResult;
    this.permissionsReq = permissionsReq;
    this.progressIndicator = progressIndicator;
    this.qrCodeHintIMV = qrCodeHintIMV;
    this.scannerCutout = scannerCutout;
    this.title = title;
    this.titleBar = titleBar;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind instead of updating the
   * views at once.
   */
  public abstract void setItem(@Nullable CheckoutViewModel item);

  @Nullable
  public CheckoutViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static MeijergolibFragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeijergolibFragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeijergolibFragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters but the new view is not added
    // to it.
    return ViewDataBinding.<MeijergolibFragmentCheckoutBinding>inflateInternal(inflater, R.layout.meijergolib_fragment_checkout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MeijergolibFragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeijergolibFragmentCheckoutBinding>inflateInternal(inflater, R.layout.meijergolib_fragment_checkout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static MeijergolibFragmentCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeijergolibFragmentCheckoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MeijergolibFragmentCheckoutBinding)bind(component, view, R.layout.meijergolib_fragment_checkout);
  }
}

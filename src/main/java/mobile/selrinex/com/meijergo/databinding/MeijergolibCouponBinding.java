/*
 * Holds typed references to the thirteen views of the coupon card layout, plus the bound CartItem.
 * Its static factories either inflate R.layout.meijergolib_coupon or attach to a view that already
 * exists. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * that one layout id, and uses the default binding component when none is passed. A concrete
 * subclass fills the view fields through the protected constructor and implements setItem, so
 * getItem returns whatever that subclass last stored in mItem.
 */
package mobile.selrinex.com.meijergo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.selrinex.com.meijergo.R;
import mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.CartItem;

@SuppressWarnings({"unused", "WeakerAccess"})
public abstract class MeijergolibCouponBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView clipCouponIcon;

  @NonNull
  public final TextView clipCouponText;

  @NonNull
  public final ImageView couponClippedCheckmark;

  @NonNull
  public final TextView couponDate;

  @NonNull
  public final TextView couponDescription;

  @NonNull
  public final TextView couponStatus;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final ConstraintLayout defaultCouponLayout;

  @NonNull
  public final ImageView expandButton;

  @NonNull
  public final Group expandedCouponLayout;

  @NonNull
  public final ImageView imgCouponProduct;

  @NonNull
  public final View sideColor;

  // Being @Bindable lets the subclass's notifyPropertyChanged(BR.item) reach observers of this
  // binding; it stays null until setItem is first called.
  @Bindable
  protected CartItem mItem;

  // _localFieldCount is how many observable item properties the subclass watches. The views arrive
  // in this fixed order and are stored once, so these fields never change after construction.
  protected MeijergolibCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview, ImageView clipCouponIcon, TextView clipCouponText,
      ImageView couponClippedCheckmark, TextView couponDate, TextView couponDescription,
      TextView couponStatus, TextView couponTitle, ConstraintLayout defaultCouponLayout,
      ImageView expandButton, Group expandedCouponLayout, ImageView imgCouponProduct,
      View sideColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.clipCouponIcon = clipCouponIcon;
    this.clipCouponText = clipCouponText;
    this.couponClippedCheckmark = couponClippedCheckmark;
    this.couponDate = couponDate;
    this.couponDescription = couponDescription;
    this.couponStatus = couponStatus;
    this.couponTitle = couponTitle;
    this.defaultCouponLayout = defaultCouponLayout;
    this.expandButton = expandButton;
    this.expandedCouponLayout = expandedCouponLayout;
    this.imgCouponProduct = imgCouponProduct;
    this.sideColor = sideColor;
  }

  // Implementations store the item and schedule a rebind. Null is accepted; the views then receive
  // null strings and zero values on the next pass.
  public abstract void setItem(@Nullable CartItem item);

  @Nullable
  public CartItem getItem() {
    return mItem;
  }

  @NonNull
  public static MeijergolibCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the caller must add the returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeijergolibCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeijergolibCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeijergolibCouponBinding>inflateInternal(inflater, R.layout.meijergolib_coupon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MeijergolibCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeijergolibCouponBinding>inflateInternal(inflater, R.layout.meijergolib_coupon, null, false, component);
  }

  // Wraps a view already inflated from the coupon layout instead of inflating a new one; a view
  // from another layout makes the cast in the overload below fail.
  public static MeijergolibCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeijergolibCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeijergolibCouponBinding)bind(component, view, R.layout.meijergolib_coupon);
  }
}

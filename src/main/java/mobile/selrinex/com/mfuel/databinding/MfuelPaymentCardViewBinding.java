/*
 * Declares the typed binding for the payment card layout: three views plus a bindable PaymentItem
 * variable, with the concrete rebinding logic left to a subclass. The static inflate and bind
 * methods go through the data binding library, which uses the layout id to construct the matching
 * implementation and cast it to this type. Callers push the item in through setItem, and getItem
 * reads back the last value stored.
 */
package mobile.selrinex.com.mfuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.selrinex.com.mfuel.R;
import mobile.selrinex.com.mfuel.fragments.payment.items.PaymentItem;

public abstract class MfuelPaymentCardViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivCreditCardIcon;

  @NonNull
  public final TextView tvCardName;

  /**
   * The last item passed to setItem, or null before any call. Protected so the implementing
   * subclass can read it while rebinding.
   */
  @Bindable
  protected PaymentItem mItem;

  protected MfuelPaymentCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, ImageView ivCreditCardIcon, TextView tvCardName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.ivCreditCardIcon = ivCreditCardIcon;
    this.tvCardName = tvCardName;
  }

  /**
   * Implementations store the item and schedule a rebind; a null item is accepted.
   */
  public abstract void setItem(@Nullable PaymentItem item);

  @Nullable
  public PaymentItem getItem() {
    return mItem;
  }

  @NonNull
  public static MfuelPaymentCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component; the overloads that take a component are
    // deprecated.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MfuelPaymentCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MfuelPaymentCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the plain view bindings, attaching to the parent is left to the library call, which
    // receives attachToParent directly.
    return ViewDataBinding.<MfuelPaymentCardViewBinding>inflateInternal(inflater, R.layout.mfuel_payment_card_view, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static MfuelPaymentCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MfuelPaymentCardViewBinding>inflateInternal(inflater, R.layout.mfuel_payment_card_view, null, false, component);
  }

  public static MfuelPaymentCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MfuelPaymentCardViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the implementation class from the layout id. The cast assumes the view
    // was inflated from mfuel_payment_card_view.
    return (MfuelPaymentCardViewBinding)bind(component, view, R.layout.mfuel_payment_card_view);
  }
}

/*
 * Abstract binding base for a billing details layout that holds a payment label, an icon, a
 * details button and name, card type and expiration texts. Instances can be attached to an already
 * inflated view through bind, which resolves the binding for the view_billing_details layout and
 * casts the result.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.selrinex.mobile.selrinex.R;

public abstract class ViewBillingDetailsBinding extends ViewDataBinding {

  @NonNull
  public final TextView primaryPayment;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final MaterialButton detailsButton;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final TextView cardType;

  @NonNull
  public final TextView expiration;

  /**
   * Views are positional and each stored parameter goes to the field of the same name.
   */
  protected ViewBillingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutContainer, TextView primaryPayment,
      ImageView iconImage, MaterialButton detailsButton,
      TextView fullName, TextView cardType,
      TextView expiration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryPayment = primaryPayment;
    this.iconImage = iconImage;
    this.detailsButton = detailsButton;
    this.fullName = fullName;
    this.cardType = cardType;
    this.expiration = expiration;
  }

  /**
   * Delegates with DataBindingUtil's default component.
   */
  public static ViewBillingDetailsBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload for an explicit binding component; it is marked deprecated, and bind above calls it.
   */
  @Deprecated
  public static ViewBillingDetailsBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binder registered for view_billing_details; the cast
    // assumes that binder builds a ViewBillingDetailsBinding.
    return (ViewBillingDetailsBinding)bind(component, view, R.layout.view_billing_details);
  }
}

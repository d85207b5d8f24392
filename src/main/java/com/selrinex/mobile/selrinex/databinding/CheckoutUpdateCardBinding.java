/*
 * Base binding for the checkout card-update screen, inflated from activity_checkout_update_card.
 * The constructor hands the binding component, root and local field count to ViewDataBinding and
 * keeps ten of the views it receives as public fields. The other views in its parameter list, such
 * as the app bar, payment header and footer pieces, get no field. Instances come from the inflate
 * overloads, and the one-argument form fills in the default binding component.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.selrinex.mobile.core.design.widget.calloutview.CalloutView;
import com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.ProgressView;

public abstract class CheckoutUpdateCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final AutoCompleteTextView monthDropdown;

  @NonNull
  public final EnhancedTextInputLayoutView monthLayout;

  @NonNull
  public final AutoCompleteTextView yearDropdown;

  @NonNull
  public final EnhancedTextInputLayoutView yearLayout;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final MaterialTextView errorText;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * Arguments are matched by position, so changing the parameter order silently swaps which view a
   * field points at.
   */
  protected CheckoutUpdateCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout content, MaterialTextView titleText,
      AutoCompleteTextView monthDropdown, EnhancedTextInputLayoutView monthLayout,
      AutoCompleteTextView yearDropdown, EnhancedTextInputLayoutView yearLayout,
      CalloutView paymentSectionHeader, ImageView cardIcon, MaterialTextView errorText,
      ProgressView progressView, MaterialToolbar toolbar, MaterialButton submitButton, View footerBar,
      ConstraintLayout footerContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.monthDropdown = monthDropdown;
    this.monthLayout = monthLayout;
    this.yearDropdown = yearDropdown;
    this.yearLayout = yearLayout;
    this.cardIcon = cardIcon;
    this.errorText = errorText;
    this.progressView = progressView;
    this.toolbar = toolbar;
    this.submitButton = submitButton;
  }

  @NonNull
  public static CheckoutUpdateCardBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil.getDefaultComponent() returns whatever binding component the app has set as
    // default, possibly null, and it is passed straight to the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckoutUpdateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and with attachToParent false. The caller must add getRoot() to a
    // hierarchy itself, and no parent layout params are applied.
    return (CheckoutUpdateCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_checkout_update_card, null, false, component);
  }
}

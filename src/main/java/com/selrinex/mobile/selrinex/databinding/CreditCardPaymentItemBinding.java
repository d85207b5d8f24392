/*
 * Binds a saved-card row that has already been inflated from list_item_payment_credit_card,
 * exposing its container, card type and last-four text, subtitle, expiry and CVV texts, two icons,
 * a name input and an update button to whoever drives the row.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView;
import com.selrinex.mobile.selrinex.R;

/**
 * Binds a saved card row of the payment options: the card's texts and icons, its CVV entry and its
 * update button (the fields are named after the views' ids).
 */
public abstract class CreditCardPaymentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText cvvEditText;

  @NonNull
  public final MaterialTextView cardSubtitleText;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final MaterialTextView paymentCardTypeAndLastFourDigits;

  @NonNull
  public final MaterialTextView cvvText;

  /**
   * A ConstraintLayout rather than a text view, so only layout and View methods apply to it
   * without a cast.
   */
  @NonNull
  public final ConstraintLayout cvv;

  @NonNull
  public final MaterialTextView defaultPaymentMethod;

  @NonNull
  public final MaterialTextView expiryText;

  @NonNull
  public final ImageView paymentCardSelectedIcon;

  @NonNull
  public final EnhancedTextInputLayoutView nameInput;

  @NonNull
  public final MaterialButton paymentUpdateCardButton;

  @NonNull
  public final ConstraintLayout paymentCardContainer;

  /**
   * Parameters arrive in layout order, which differs from the field declaration order above; the
   * body assigns each one by name.
   */
  protected CreditCardPaymentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextInputEditText cardNumberInput, MaterialTextView cardTitleText,
      MaterialTextView cardSubtitleText, ConstraintLayout detailsLayout,
      MaterialTextView expiryText, MaterialTextView cvvText, ImageView cardIcon, ImageView infoIcon,
      MaterialTextView errorText, MaterialButton saveButton, EnhancedTextInputLayoutView nameInput,
      Guideline textStart, Guideline textEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    // The parameter names do not match the fields they fill: rootLayout goes to
    // paymentCardContainer, cardNumberInput to cvvEditText, cardTitleText to
    // paymentCardTypeAndLastFourDigits, detailsLayout to cvv, infoIcon to paymentCardSelectedIcon,
    // errorText to defaultPaymentMethod and saveButton to paymentUpdateCardButton. Callers see
    // only the field names.
    this.paymentCardContainer = rootLayout;
    this.cvvEditText = cardNumberInput;
    this.paymentCardTypeAndLastFourDigits = cardTitleText;
    this.cardSubtitleText = cardSubtitleText;
    this.cvv = detailsLayout;
    this.expiryText = expiryText;
    this.cvvText = cvvText;
    this.cardIcon = cardIcon;
    this.paymentCardSelectedIcon = infoIcon;
    this.defaultPaymentMethod = errorText;
    this.paymentUpdateCardButton = saveButton;
    this.nameInput = nameInput;
  }

  public static CreditCardPaymentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreditCardPaymentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view from R.layout.list_item_payment_credit_card, one per card row, and casts the
    // result to this type.
    return (CreditCardPaymentItemBinding)bind(component, view, R.layout.list_item_payment_credit_card);
  }
}

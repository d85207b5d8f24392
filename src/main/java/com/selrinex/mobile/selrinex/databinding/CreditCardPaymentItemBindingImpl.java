package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView;
import com.selrinex.mobile.selrinex.R;

/**
 * Binding of list_item_payment_credit_card: the views are found by id; no variables.
 */
public class CreditCardPaymentItemBindingImpl extends CreditCardPaymentItemBinding {

  public CreditCardPaymentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (ConstraintLayout) root.findViewById(R.id.payment_card_container),
        (TextInputEditText) root.findViewById(R.id.cvv_edit_text),
        (MaterialTextView) root.findViewById(R.id.payment_card_type_and_last_four_digits),
        (MaterialTextView) root.findViewById(R.id.card_subtitle_text),
        (ConstraintLayout) root.findViewById(R.id.cvv),
        (MaterialTextView) root.findViewById(R.id.expiry_text),
        (MaterialTextView) root.findViewById(R.id.cvv_text),
        (ImageView) root.findViewById(R.id.card_icon),
        (ImageView) root.findViewById(R.id.payment_card_selected_icon),
        (MaterialTextView) root.findViewById(R.id.default_payment_method),
        (MaterialButton) root.findViewById(R.id.payment_update_card_button),
        (EnhancedTextInputLayoutView) root.findViewById(R.id.name_input),
        (Guideline) null, (Guideline) null);
    setRootTag(root);
  }

  @Override public void invalidateAll() { }
  @Override public boolean hasPendingBindings() { return false; }
  @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() { }
}

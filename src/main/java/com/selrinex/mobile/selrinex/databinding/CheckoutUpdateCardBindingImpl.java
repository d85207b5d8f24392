package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.ProgressView;

/**
 * Binding of activity_checkout_update_card: the views are found by id; no variables. The layout has no section
 * header (paymentSectionHeader) or footer bar.
 */
public class CheckoutUpdateCardBindingImpl extends CheckoutUpdateCardBinding {

  public CheckoutUpdateCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (AppBarLayout) root.findViewById(R.id.app_bar_layout),
        (ConstraintLayout) root.findViewById(R.id.content),
        (MaterialTextView) root.findViewById(R.id.title_text),
        (AutoCompleteTextView) root.findViewById(R.id.month_dropdown),
        (EnhancedTextInputLayoutView) root.findViewById(R.id.month_layout),
        (AutoCompleteTextView) root.findViewById(R.id.year_dropdown),
        (EnhancedTextInputLayoutView) root.findViewById(R.id.year_layout),
        null,
        (ImageView) root.findViewById(R.id.card_icon),
        (MaterialTextView) root.findViewById(R.id.error_text),
        (ProgressView) root.findViewById(R.id.progress_view),
        (MaterialToolbar) root.findViewById(R.id.toolbar),
        (MaterialButton) root.findViewById(R.id.submit_button),
        null, null);
    setRootTag(root);
  }

  @Override public void invalidateAll() { }
  @Override public boolean hasPendingBindings() { return false; }
  @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() { }
}

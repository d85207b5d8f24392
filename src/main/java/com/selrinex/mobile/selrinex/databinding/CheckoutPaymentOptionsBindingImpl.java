package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.ProgressView;

/**
 * Binding of activity_checkout_payment_options: the views are found by id, the step indicator is its included
 * layout's binding; no variables.
 */
public class CheckoutPaymentOptionsBindingImpl extends CheckoutPaymentOptionsBinding {

  public CheckoutPaymentOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (AppBarLayout) root.findViewById(R.id.app_bar),
        (NestedScrollView) root.findViewById(R.id.content_container),
        (RecyclerView) root.findViewById(R.id.recycler_view),
        null,
        (MaterialTextView) root.findViewById(R.id.title_text),
        (MaterialButton) root.findViewById(R.id.continue_button),
        (ProgressIndicatorBinding) DataBindingUtil.bind(root.findViewById(R.id.progress_indicator_section)),
        (ProgressView) root.findViewById(R.id.progress_view),
        (ConstraintLayout) root.findViewById(R.id.root_layout),
        (MaterialToolbar) root.findViewById(R.id.toolbar),
        (MaterialButton) root.findViewById(R.id.cancel_button),
        root.findViewById(R.id.divider),
        (MaterialTextView) root.findViewById(R.id.payment_notice));
    setRootTag(root);
  }

  @Override public void invalidateAll() { }
  @Override public boolean hasPendingBindings() { return false; }
  @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() { }
}

package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.selrinex.mobile.selrinex.R;

/**
 * Binding of activity_text_messages_terms_and_conditions: the views are found by id; no variables.
 */
public class TermsAndConditionsBindingImpl extends TermsAndConditionsBinding {

  public TermsAndConditionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (AppBarLayout) root.findViewById(R.id.app_bar),
        root.findViewById(R.id.divider),
        (MaterialButton) root.findViewById(R.id.accept_button),
        (MaterialTextView) root.findViewById(R.id.body_text),
        (MaterialToolbar) root.findViewById(R.id.toolbar));
    setRootTag(root);
  }

  @Override public void invalidateAll() { }
  @Override public boolean hasPendingBindings() { return false; }
  @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() { }
}

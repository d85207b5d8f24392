package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.core.design.widget.cards.ExpandableCardView;
import com.selrinex.mobile.selrinex.R;

/**
 * Binding of view_order_confirmation_faq: the order confirmation's questions, a card that expands
 * to the list the screen fills with one row per question; no variables.
 */
public class ExpandableCardBinding2 extends ExpandableCardBinding {
  public ExpandableCardBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0, (ExpandableCardView) root.findViewById(R.id.expandable_card),
        (LinearLayout) root.findViewById(R.id.faq_items_view));
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}

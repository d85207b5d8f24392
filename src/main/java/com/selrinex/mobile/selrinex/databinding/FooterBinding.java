package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of review_order_substitution_list_section: OrderSubstitutedListBinding under the name the substitutions
 * screen's binding casts to; the substituted items' list is its recyclerView.
 */
public class FooterBinding extends OrderSubstitutedListBinding {
  public FooterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}

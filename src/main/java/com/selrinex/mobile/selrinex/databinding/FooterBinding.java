package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of review_order_substitution_list_section: the substituted items' list of the substitutions screen.
 */
public class FooterBinding extends LayoutViewsBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public FooterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    recyclerView = (RecyclerView) root;
  }
}

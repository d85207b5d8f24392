package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of review_order_substitution_not_available_list_section: the out-of-stock items' list of the substitutions screen.
 */
public class ItemsListBinding extends LayoutViewsBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public ItemsListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    recyclerView = (RecyclerView) root;
  }
}

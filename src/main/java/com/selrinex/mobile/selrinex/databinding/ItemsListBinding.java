package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of review_order_substitution_not_available_list_section: OrderNotAvailableBinding under the name the
 * substitutions screen's binding casts to; the out-of-stock items' list is its list.
 */
public class ItemsListBinding extends OrderNotAvailableBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public ItemsListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    recyclerView = list;
  }
}

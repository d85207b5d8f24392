/*
 * Adapts a flat list of HomeNestedItem objects for a home card's horizontal carousel. Each item
 * picks its own layout through its resource id and is bound to the binding variable with id 33.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.nestedviewmodel.HomeNestedItem;
import com.selrinex.mobile.utils.bindingadapter.BaseBindingAdapter2;
import com.selrinex.mobile.utils.bindingadapter.BindingViewHolder;

import java.util.List;

public class HomeNestedAdapter extends BaseBindingAdapter2 {
    private final List<HomeNestedItem> homeNestedItems;

    public HomeNestedAdapter(@NonNull List<HomeNestedItem> homeNestedItems) {
        this.homeNestedItems = homeNestedItems;
    }

    @Override
    protected void bindItem(BindingViewHolder holder, int position, List payloads) {
        ViewDataBinding binding = holder.binding;
        if (binding != null) {
            // Holders without a binding are skipped, so the view stays in whatever state it had.
            binding.setVariable(33, homeNestedItems.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return homeNestedItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Items with different resource ids in one carousel get separate holder pools, because the
        // view type is the item's own layout resource.
        return homeNestedItems.get(position).getResourceId();
    }
}

/*
 * Feeds type-ahead suggestion rows, each a shopping list item view model, to a RecyclerView
 * through data binding. setItems replaces the adapter's own copy of the suggestions. bindItem
 * gives every row its view model and the same TypeAheadListener the adapter was built with.
 */
package com.selrinex.mobile.selrinex.activity.shoppinglist.adapter;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.shoppinglist.viewmodel.ShoppingListItemViewModel;
import com.selrinex.mobile.selrinex.databinding.ShoppingListItemBinding3;
import com.selrinex.mobile.models.ShoppingListItem;
import com.selrinex.mobile.utils.bindingadapter.BaseBindingAdapter2;
import com.selrinex.mobile.utils.bindingadapter.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ShoppingListTypeAheadAdapter extends BaseBindingAdapter2<
    ShoppingListItemBinding3
> {

    private final List<ShoppingListItemViewModel> items;
    private final TypeAheadListener listener;

    public ShoppingListTypeAheadAdapter(TypeAheadListener listener) {
        this.listener = listener;
        items = new ArrayList<>();
    }

    @Override
    protected void bindItem(
        BindingViewHolder<ShoppingListItemBinding3> h,
        int p,
        List<Object> pl
    ) {
        h.binding.setViewModel(items.get(p));
        h.binding.setAdapterItemModel(listener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list do
     * not show until setItems runs again. A null argument throws NullPointerException from addAll.
     * Every call redraws all rows.
     */
    public void setItems(List<ShoppingListItemViewModel> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public interface TypeAheadListener {
        void onItemSelected(ShoppingListItem item);

        void onQueryChanged(String query);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.shopping_list_type_ahead_row;
    }
}

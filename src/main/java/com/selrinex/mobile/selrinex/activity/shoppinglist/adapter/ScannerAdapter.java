/*
 * Keeps scanned products newest first for a RecyclerView of find-item bindings. addOrReplaceItem
 * either pushes a fresh scan onto the top or moves a matching earlier scan to the top. Each path
 * sends the fine-grained notify calls that match its list edit. bindItem then hands the product at
 * each position to the row binding.
 */
package com.selrinex.mobile.selrinex.activity.shoppinglist.adapter;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.find.viewmodel.ProductDecorator;
import com.selrinex.mobile.selrinex.databinding.FindItemBinding;
import com.selrinex.mobile.utils.bindingadapter.BaseBindingAdapter2;
import com.selrinex.mobile.utils.bindingadapter.BindingViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ScannerAdapter extends BaseBindingAdapter2<FindItemBinding> {

    /**
     * Index 0 holds the most recent scan. getItems exposes this same list, and edits made through
     * it send no change notifications.
     */
    private final List<ProductDecorator> items = new ArrayList<>();

    @Override
    protected void bindItem(
        BindingViewHolder<FindItemBinding> h,
        int p,
        List<Object> pl
    ) {
        ProductDecorator item = items.get(p);
        h.binding.setFindViewModel(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<ProductDecorator> getItems() {
        return items;
    }

    public void addOrReplaceItem(ProductDecorator item, boolean add) {
        if (add) {
            items.add(0, item);
            notifyItemInserted(0);
        } else {
            // The loop stops at the first product that matches by isSameProduct, leaving index at
            // its position: a match in the third row gives 2.
            int index = 0;
            Iterator<ProductDecorator> iterator = items.iterator();

            //find if the search "item" is in our list of scanned items
            while (iterator.hasNext()) {
                ProductDecorator i = iterator.next();
                if (i.isSameProduct(item)) {
                    break;
                }
                ++index;
            }

            //if our list contains item previously scanned (but not the most recent) we'll move it
            if (index > 0) {
                items.remove(index);
                notifyItemRemoved(index);

                items.add(0, item);
                notifyItemInserted(0);
            } else { //update our most recent scanned item
                items.set(0, item);
                notifyItemChanged(0);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.shopping_list_scanner_row;
    }
}

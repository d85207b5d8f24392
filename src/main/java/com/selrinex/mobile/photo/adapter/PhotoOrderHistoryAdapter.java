/*
 * Lists photo order history in a data-bound RecyclerView. setOrders wraps each LifepicsPhotoOrder
 * in a PhotoOrderViewModel, and bindItem gives each row binding its order view model plus the one
 * shared selection callback. The callback should be set before rows bind, since bindItem passes
 * whatever value is held at that moment; payloads are ignored.
 */
package com.selrinex.mobile.photo.adapter;

import androidx.annotation.NonNull;

import com.selrinex.mobile.selrinex.photo.R;
import com.selrinex.mobile.photo.databinding.PhotoOrderSummaryBinding;
import com.selrinex.mobile.photo.model.lifepics.LifepicsPhotoOrder;
import com.selrinex.mobile.photo.viewmodel.PhotoLandingViewModel;
import com.selrinex.mobile.photo.viewmodel.PhotoOrderViewModel;
import com.selrinex.mobile.utils.bindingadapter.BaseBindingAdapter2;
import com.selrinex.mobile.utils.bindingadapter.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PhotoOrderHistoryAdapter extends BaseBindingAdapter2<PhotoOrderSummaryBinding> {

    private final List<PhotoOrderViewModel> orders = new ArrayList<>();
    private PhotoLandingViewModel.PhotoLandingViewCallback selectionListener;

    @Override
    protected void bindItem(@NonNull BindingViewHolder<PhotoOrderSummaryBinding> holder,
                            int position,
                            @NonNull List<Object> payloads) {
        PhotoOrderViewModel order = orders.get(position);
        holder.binding.setViewModel(order);
        holder.binding.setItemViewModel(selectionListener);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same layout resource id, so all rows share one view type.
        return R.layout.list_item_photo_order_history;
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    public void setSelectionListener(PhotoLandingViewModel.PhotoLandingViewCallback selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void setOrders(@NonNull List<LifepicsPhotoOrder> orders) {
        // The list is replaced wholesale and every row is refreshed; an empty input leaves the
        // adapter empty.
        this.orders.clear();
        for (LifepicsPhotoOrder order : orders) {
            this.orders.add(new PhotoOrderViewModel(order));
        }
        notifyDataSetChanged();
    }
}

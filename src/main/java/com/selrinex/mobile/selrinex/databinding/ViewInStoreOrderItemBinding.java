package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.selrinex.mobile.core.design.widget.calloutview.ListCardView;
import com.selrinex.mobile.selrinex.R;

/**
 * View binding of view_in_store_order_item, one in-store order (receipt) of the order history: its
 * card (date, store icon, view button), store address, total and item count.
 */
public final class ViewInStoreOrderItemBinding implements ViewBinding {
    @NonNull private final View root;
    @NonNull public final ListCardView listCardView;
    @NonNull public final TextView tvStoreAddress;
    @NonNull public final TextView tvOrderTotalSpent;
    @NonNull public final TextView titleView;

    private ViewInStoreOrderItemBinding(@NonNull View root) {
        this.root = root;
        listCardView = root.findViewById(R.id.list_card_view);
        tvStoreAddress = root.findViewById(R.id.tv_store_address);
        tvOrderTotalSpent = root.findViewById(R.id.tv_order_total_spent);
        titleView = root.findViewById(R.id.title_view);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ViewInStoreOrderItemBinding bind(@NonNull View view) {
        return new ViewInStoreOrderItemBinding(view);
    }
}

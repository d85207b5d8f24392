package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.selrinex.mobile.core.design.widget.calloutview.ListCardView;
import com.selrinex.mobile.selrinex.R;

/**
 * View binding of view_order_history_item, one online order of the order history: its card (date,
 * fulfilment icon, view button), status, total, item count, tip and the rate-and-tip button.
 */
public final class ViewOrderHistoryItemBinding implements ViewBinding {
    @NonNull private final View root;
    @NonNull public final ListCardView listCardView;
    @NonNull public final TextView tvOrderStatus;
    @NonNull public final TextView totalView;
    @NonNull public final TextView itemCount;
    @NonNull public final TextView tipAmountView;
    @NonNull public final Button rateAndTipButton;

    private ViewOrderHistoryItemBinding(@NonNull View root) {
        this.root = root;
        listCardView = root.findViewById(R.id.list_card_view);
        tvOrderStatus = root.findViewById(R.id.tv_order_status);
        totalView = root.findViewById(R.id.total_view);
        itemCount = root.findViewById(R.id.item_count);
        tipAmountView = root.findViewById(R.id.tip_amount_view);
        rateAndTipButton = root.findViewById(R.id.rate_and_tip_button);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ViewOrderHistoryItemBinding bind(@NonNull View view) {
        return new ViewOrderHistoryItemBinding(view);
    }
}

package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.selrinex.mobile.selrinex.R;

/**
 * View binding of order_status_list_item, one order's status card; its substitution banner is an
 * order banner (OrderBannerBinding).
 */
public final class OrderStatusListItemBinding implements ViewBinding {
    @NonNull public final FrameLayout rootFrame;
    @NonNull public final MaterialTextBinding orderBannerSection;
    @NonNull public final ImageView statusIcon;
    @NonNull public final TextView orderStatusText;
    @NonNull public final MaterialButton actionButton;
    @NonNull public final TextView orderStatusFulfillmentDetails;
    @NonNull public final TextView orderTotal;
    @NonNull public final View orderStatusOrderInfoSeparator;
    @NonNull public final TextView itemCount;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final LinearLayout orderCompleteButtonsContainer;
    @NonNull public final TextView orderStatusRateAndTipMessage;
    @NonNull public final Button rateAndTipButton;
    @NonNull public final Button learnMoreButton;
    @NonNull public final Button checkInButton;

    private OrderStatusListItemBinding(@NonNull FrameLayout root) {
        rootFrame = root;
        orderBannerSection = new OrderBannerBinding(null, root.findViewById(R.id.order_banner_section));
        statusIcon = root.findViewById(R.id.status_icon);
        orderStatusText = root.findViewById(R.id.order_status_text);
        actionButton = root.findViewById(R.id.action_button);
        orderStatusFulfillmentDetails = root.findViewById(R.id.order_status_fulfillment_details);
        orderTotal = root.findViewById(R.id.order_total);
        orderStatusOrderInfoSeparator = root.findViewById(R.id.order_status_order_info_separator);
        itemCount = root.findViewById(R.id.item_count);
        progressBar = root.findViewById(R.id.progress_bar);
        orderCompleteButtonsContainer = root.findViewById(R.id.order_complete_buttons_container);
        orderStatusRateAndTipMessage = root.findViewById(R.id.order_status_rate_and_tip_message);
        rateAndTipButton = root.findViewById(R.id.rate_and_tip_button);
        learnMoreButton = root.findViewById(R.id.learn_more_button);
        checkInButton = root.findViewById(R.id.check_in_button);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootFrame;
    }

    @NonNull
    public static OrderStatusListItemBinding bind(@NonNull View view) {
        return new OrderStatusListItemBinding((FrameLayout) view);
    }
}

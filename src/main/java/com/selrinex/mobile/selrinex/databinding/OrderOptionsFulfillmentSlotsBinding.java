package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.ProgressView;

/**
 * View binding of activity_order_options_fulfillment_slots: the toolbar, the days and times list and the progress.
 */
public final class OrderOptionsFulfillmentSlotsBinding implements ViewBinding {
    @NonNull private final View root;
    @NonNull public final MaterialToolbar toolbar;
    @NonNull public final RecyclerView slotsList;
    @NonNull public final ProgressView progressView;

    private OrderOptionsFulfillmentSlotsBinding(@NonNull View root) {
        this.root = root;
        toolbar = root.findViewById(R.id.toolbar);
        slotsList = root.findViewById(R.id.slots_list);
        progressView = root.findViewById(R.id.progress_view);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static OrderOptionsFulfillmentSlotsBinding inflate(@NonNull LayoutInflater inflater) {
        return new OrderOptionsFulfillmentSlotsBinding(inflater.inflate(R.layout.activity_order_options_fulfillment_slots, null, false));
    }
}

package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.ProgressView;

/**
 * Data binding of activity_change_fulfillment (ChangeFulfillmentPreviewActivity), bound by FulfillmentPreviewBinding:
 * the items a change of pickup or delivery affects, the callout over them and Continue.
 */
public abstract class ChangeFulfillmentActivityBinding extends ViewDataBinding {
    @NonNull public final MaterialToolbar fulfillmentPreviewToolbar;
    @NonNull public final TextView bodyCallout;
    @NonNull public final RecyclerView itemList;
    @NonNull public final MaterialButton confirmButton;

    protected ChangeFulfillmentActivityBinding(Object component, View root, int localFieldCount, TextView bodyCallout,
            LinearLayout buttonLayout, LinearLayout calloutLayout, MaterialButton continueButton, View divider,
            MaterialToolbar toolbar, ProgressView progressView, RecyclerView updatedProductsList) {
        super(component, root, localFieldCount);
        this.fulfillmentPreviewToolbar = toolbar;
        this.bodyCallout = bodyCallout;
        this.itemList = updatedProductsList;
        this.confirmButton = continueButton;
    }

    @NonNull
    public static ChangeFulfillmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_change_fulfillment, null, false);
    }
}

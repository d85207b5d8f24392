package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.selrinex.mobile.selrinex.R;

/**
 * View binding of activity_change_fulfillment (ChangeFulfillmentPreviewActivity): the items a change of pickup or
 * delivery affects, the callout over them and Continue.
 */
public final class ChangeFulfillmentActivityBinding implements ViewBinding {
    @NonNull private final View root;
    @NonNull public final Toolbar fulfillmentPreviewToolbar;
    @NonNull public final TextView bodyCallout;
    @NonNull public final RecyclerView itemList;
    @NonNull public final Button confirmButton;

    private ChangeFulfillmentActivityBinding(@NonNull View root) {
        this.root = root;
        fulfillmentPreviewToolbar = root.findViewById(R.id.fulfillment_preview_toolbar);
        bodyCallout = root.findViewById(R.id.body_callout);
        itemList = root.findViewById(R.id.item_list);
        confirmButton = root.findViewById(R.id.confirm_button);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ChangeFulfillmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return new ChangeFulfillmentActivityBinding(inflater.inflate(R.layout.activity_change_fulfillment, null, false));
    }
}

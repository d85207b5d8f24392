/*
 * Wraps an already inflated fulfillment_slots_day_item view and exposes its ConstraintLayout
 * container and the day label. bind(view) adds the default binding component and casts the result
 * of ViewDataBinding.bind for that layout id.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public abstract class FulfillmentSlotsDayItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout timeSlotDayContainer;

    @NonNull
    public final TextView timeSlotDayTv;

    protected FulfillmentSlotsDayItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout timeSlotDayContainer, TextView timeSlotDayTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeSlotDayContainer = timeSlotDayContainer;
        this.timeSlotDayTv = timeSlotDayTv;
    }

    public static FulfillmentSlotsDayItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FulfillmentSlotsDayItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fulfillment_slots_day_item layout. A view from another
        // layout fails the bind or the cast.
        return (FulfillmentSlotsDayItemBinding)bind(component, view, R.layout.fulfillment_slots_day_item);
    }
}

/*
 * Wraps an inflated list_item_billing_limit_callout view through bind. The CalloutView reaches
 * only the constructor and is held in no field, so callers use getRoot().
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.core.design.widget.calloutview.CalloutView;
import com.selrinex.mobile.selrinex.R;

public abstract class ListItemBillingLimitCalloutBinding extends ViewDataBinding {
    protected ListItemBillingLimitCalloutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CalloutView content) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ListItemBillingLimitCalloutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemBillingLimitCalloutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id ties the bind to list_item_billing_limit_callout, and the cast fails for a
        // view from another layout.
        return (ListItemBillingLimitCalloutBinding)bind(component, view, R.layout.list_item_billing_limit_callout);
    }
}

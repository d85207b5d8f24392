package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the fulfillment slot section footer; it exposes only the footer text view.
 */
public abstract class FulfillmentSlotFooterBinding extends ViewDataBinding {

    @NonNull
    public final TextView footerText;

    protected FulfillmentSlotFooterBinding(Object _bindingComponent, View _root,
          int _localFieldCount, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerText = footerText;
    }

    /**
     * Binds an already inflated footer view using the default component instead of inflating a new
     * one.
     */
    public static FulfillmentSlotFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FulfillmentSlotFooterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the footer layout named here, or the binding cannot be matched
        // to it.
        return ViewDataBinding.<FulfillmentSlotFooterBinding>bind(component, view, com.selrinex.mobile.selrinex.R.layout.fulfillment_slot_section_footer_item);
    }
}

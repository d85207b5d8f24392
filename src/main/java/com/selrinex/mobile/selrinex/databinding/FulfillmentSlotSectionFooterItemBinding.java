/*
 * Typed holder for a view already inflated from the fulfillment_slot_section_footer_item layout,
 * exposing its noSlotsTv text view. The one-argument bind forwards to the deprecated form using
 * the default binding component.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FulfillmentSlotSectionFooterItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView noSlotsTv;

    protected FulfillmentSlotSectionFooterItemBinding(Object _bindingComponent, View _root,
          int _localFieldCount, TextView noSlotsTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noSlotsTv = noSlotsTv;
    }

    public static FulfillmentSlotSectionFooterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FulfillmentSlotSectionFooterItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base class build the binding for that layout before the result is
        // cast to this type.
        return (FulfillmentSlotSectionFooterItemBinding) bind(component, view, com.selrinex.mobile.selrinex.R.layout.fulfillment_slot_section_footer_item);
    }
}

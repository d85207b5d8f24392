/*
 * Binds a view already inflated from the list_item_add_new_billling_option layout to a typed
 * holder for its add button. The one-argument bind forwards to the deprecated two-argument form
 * with the default binding component.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AddNewBillingOptionBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton addButton;

    protected AddNewBillingOptionBinding(Object _bindingComponent, View _root,
          int _localFieldCount, MaterialButton addButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
    }

    /**
     * Most callers use this form because it supplies DataBindingUtil's default component, which
     * may be null.
     */
    public static AddNewBillingOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddNewBillingOptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to create for the view, and the result
        // is cast to this type.
        return (AddNewBillingOptionBinding) bind(component, view, com.selrinex.mobile.selrinex.R.layout.list_item_add_new_billling_option);
    }
}

/*
 * Typed holder for a view already inflated from the list_item_shopping_list_completed_header
 * layout, exposing its action button and header text. bind attaches to a view that already exists,
 * such as a list item, instead of inflating a new one.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ShoppingListCompletedHeaderBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView headerText;

    protected ShoppingListCompletedHeaderBinding(Object _bindingComponent, View _root,
          int _localFieldCount, Button actionButton, TextView headerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.headerText = headerText;
    }

    /**
     * Supplies DataBindingUtil's default component to the deprecated overload.
     */
    public static ShoppingListCompletedHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShoppingListCompletedHeaderBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the base class which binding to create, and the result is cast to
        // this type.
        return (ShoppingListCompletedHeaderBinding) bind(component, view, com.selrinex.mobile.selrinex.R.layout.list_item_shopping_list_completed_header);
    }
}

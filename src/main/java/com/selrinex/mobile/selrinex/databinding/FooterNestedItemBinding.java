/*
 * Carries the @Bindable FooterNestedItem for a footer row. No view is kept as a field, so outside
 * code reaches the row through getRoot().
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.nestedviewmodel.FooterNestedItem;

public abstract class FooterNestedItemBinding extends ViewDataBinding {
    @Bindable
    protected FooterNestedItem footerItem;

    protected FooterNestedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView content) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

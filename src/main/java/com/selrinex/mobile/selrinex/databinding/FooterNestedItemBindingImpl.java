/*
 * Concrete binding of footer_nested_item (the "see more" row at the end of a home card's carousel, a FooterNestedItem,
 * variable 33 as HomeNestedAdapter sets it): a tap calls the item's onClick, which tells its card. Written from
 * FooterNestedItemBinding and the item's members; the tree does not hold it.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.nestedviewmodel.FooterNestedItem;

public class FooterNestedItemBindingImpl extends FooterNestedItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public FooterNestedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FooterNestedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        root.setOnClickListener(v -> {
            if (footerItem != null) footerItem.onClick();
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != 33) return false;
        footerItem = (FooterNestedItem) variable;
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}

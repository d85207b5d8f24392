/*
 * Wraps a department list page and holds its single RecyclerView under the field list. bindView
 * wraps a view already inflated from page_departments_list. The one-argument overload passes
 * DataBindingUtil's default component on to the deprecated two-argument form, which does the cast.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrinex.mobile.selrinex.R;

public abstract class PageDepartmentsListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;

    protected PageDepartmentsListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = recyclerView;
    }

    public static PageDepartmentsListBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PageDepartmentsListBinding bindView(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast relies on the data binding runtime returning the class generated for this
        // layout id.
        return (PageDepartmentsListBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.page_departments_list);
    }
}

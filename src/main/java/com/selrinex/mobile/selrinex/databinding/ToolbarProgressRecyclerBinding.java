/*
 * Abstract binding base that pairs a toolbar, a progress view and a RecyclerView inside a
 * ConstraintLayout with two child bindings: a SwitchRowBinding as footerBinding and a
 * ButtonTextBinding2 as listHeader. A concrete subclass sets all six once through the protected
 * constructor. The class has no variables and no inflate helper.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.selrinex.mobile.widget.ProgressView;

public abstract class ToolbarProgressRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final SwitchRowBinding footerBinding;
    @NonNull
    public final ProgressView progressView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ButtonTextBinding2 listHeader;

    /**
     * Every parameter has a different declared type, so passing them in the wrong order fails to
     * compile instead of silently swapping views. All six arguments are stored in their fields.
     */
    protected ToolbarProgressRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             ConstraintLayout contentLayout, SwitchRowBinding footerBinding,
                                             ProgressView progressView, MaterialToolbar toolbar,
                                             RecyclerView recyclerView, ButtonTextBinding2 listHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.footerBinding = footerBinding;
        this.progressView = progressView;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.listHeader = listHeader;
    }
}

/*
 * A binding with no variables over a multi-root layout. The only view it holds is the LinearLayout
 * in slot 0. It tracks a single all-invalid bit, and executeBindings only clears that bit, so
 * rebinding never changes a view.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RewardHeaderBinding extends EnrollmentProfileEntryFormBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray VIEW_IDS = null;
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    // state
    private long dirtyFlags = -1L;

    public RewardHeaderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View[] roots) {
        // One slot is mapped from the roots, and roots[0] becomes the binding root.
        this(bindingComponent, roots, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, roots, 1, INCLUDES, VIEW_IDS));
    }

    private RewardHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Reports success for any variable id while storing nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are declared, so returning false means no field change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding for a layout whose first mapped view is a CoordinatorLayout and whose second is
 * a progress view. It maps the views under the root, passes the progress view to the
 * CheckoutPaymentHostBinding superclass, and keeps only a dirty flag for rebinding. The
 * constructor tags the root and calls invalidateAll, which sets the flag and requests a rebind.
 * executeBindings later clears the flag, and hasPendingBindings reports whether it is set. Every
 * read and write of dirtyFlags happens inside synchronized (this).
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.ProgressView;

public class ProgressViewBinding extends CheckoutPaymentHostBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    /**
     * Gives R.id.progress_view slot 1 in the array built by mapBindings, while slot 0 holds the
     * CoordinatorLayout.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, so hasPendingBindings is true before the first binding
     * pass.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final CoordinatorLayout coordinatorLayout;

    static {
        viewIdMap.put(R.id.progress_view, 1);
    }

    public ProgressViewBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View bindRoot) {
        // Asks mapBindings for an array of 2 views found under bindRoot, then hands that array to
        // the private constructor.
        this(dataBindingComponent, bindRoot, ViewDataBinding.mapBindings(dataBindingComponent, bindRoot, 2, includedLayouts, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views, so clearing the flag is the whole pass. After this,
            // hasPendingBindings returns false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Example: during construction the flag goes from -1 to 1 here, and it stays nonzero
            // until executeBindings sets it to 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }


    private ProgressViewBinding(DataBindingComponent dataBindingComponent, View bindRoot,
                                Object[] objects) {
        super(dataBindingComponent, bindRoot, 0
                , (ProgressView) objects[1]
        );
        this.coordinatorLayout = (CoordinatorLayout) objects[0];
        this.coordinatorLayout.setTag(null);
        // Tags the root with this binding before invalidateAll requests the first rebind.
        setRootTag(bindRoot);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because 0 local fields were passed to the superclass.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}

/*
 * Binds a layout whose CoordinatorLayout root holds an app bar, an AddMperksCardView and a
 * ProgressView, with no variables and no observed fields. The public constructor collects the
 * inflated views into four slots. The private constructor hands slots 1 to 3 to the superclass and
 * keeps slot 0 as the root. The dirty flag records only whether a rebind is pending, and
 * executeBindings just clears it because nothing is bound from data.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.settings.view.AddMperksCardView;
import com.selrinex.mobile.widget.ProgressView;

public class AddMperksBinding extends AddMperksCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CoordinatorLayout rootLayout0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each id maps to the slot its view takes in the bindings array; the root fills slot 0
        // through its layout tag rather than an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.add_mperks_account_view, 2);
        sViewsWithIds.put(R.id.mperks_card_progress_view, 3);
    }

    public AddMperksBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an array of 4 entries, so the highest
        // slot listed, 3, has to stay below that size.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AddMperksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AddMperksCardView) bindings[2]
                , (MaterialToolbar) bindings[1]
                , (ProgressView) bindings[3]
        );
        this.rootLayout0 = (CoordinatorLayout) bindings[0];
        // Clearing the root's tag removes the marker mapBindings matched on; setRootTag then
        // stores this binding on root so it can be looked up from the view later.
        this.rootLayout0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the -1 start value is replaced by the single bit
        // 0x1 and a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is reported as accepted and the value is
        // discarded.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        // The superclass was given 0 observed field slots, so no change notice can arrive and none
        // is ever reported.
        return false;
    }
}

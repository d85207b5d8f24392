/*
 * Wraps a layout whose root LinearLayout holds a NewProfileEntryForm. The constructor maps two
 * view slots, passes the form to NewProfileEntryFormBinding and marks the binding dirty. No
 * variables are bound, so a pass only clears the flag.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.enrollment.view.NewProfileEntryForm;

public class NewProfileEntryBinding extends NewProfileEntryFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout mRootLayout;
    private long mDirtyFlags = -1L;

    static {
        INCLUDES = null;
        // The form has no binding tag, so it is found by its id and stored in slot 1; slot 0 is
        // the tagged root.
        sViewsWithIds.put(R.id.new_profile_entry_form, 1);
    }

    public NewProfileEntryBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View[] root) {
        // Two slots match indexes 0 and 1 read below. The parent receives the first view of the
        // root array.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 2, INCLUDES, sViewsWithIds));
    }

    private NewProfileEntryBinding(DataBindingComponent dataBindingComponent, View[] root, Object[] bindings) {
        super(dataBindingComponent, root[0], 0, (NewProfileEntryForm) bindings[1]);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // This is a single dirty bit; hasPendingBindings stays true until executeBindings
                // resets it.
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps nothing, since no view reads a variable.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; no view is written.
            this.mDirtyFlags = 0;
        }
    }
}

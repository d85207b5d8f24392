/*
 * Binds a phone-number change layout whose root RelativeLayout holds three views found by id: an
 * app bar, the change-number view and a progress view. The binding declares no variables and no
 * observed fields. Because of that, executeBindings only clears the dirty flag, and no view ever
 * receives data from this class.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selrinex.mobile.selrinex.R;

public class ChangePhoneNumberBinding extends com.selrinex.mobile.selrinex.databinding.ActivityPhoneChangeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array, and slot 0 is reserved for the root.
        // That is why the array size passed to mapBindings is 4.
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.change_number_view, 2);
        sViewsWithIds.put(R.id.progress_view, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    private long dirtyFlags = -1;
    public ChangePhoneNumberBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChangePhoneNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.selrinex.mobile.selrinex.activity.settings.view.ChangePhoneNumberView) bindings[2]
            , (com.selrinex.mobile.widget.ProgressView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's lookup tag so the tag is free for other uses; the id-mapped views keep
        // theirs.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. It stays set until executeBindings clears it, so
                // hasPendingBindings reports true from construction until the first pass.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id, so a caller setting any variable sees success although
        // nothing is stored.
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}

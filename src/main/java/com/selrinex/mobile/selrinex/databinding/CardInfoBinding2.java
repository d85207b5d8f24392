/*
 * Binds a card-info layout whose root is a ListCardView holding three text views for number,
 * expiry and error. It declares no variables, so nothing is ever written into those views here.
 * The constructor maps the views into a four-slot array and passes them to the superclass.
 * invalidateAll then schedules a pass, and executeBindings only clears the dirty mask.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.core.design.widget.calloutview.ListCardView;

public class CardInfoBinding2 extends CalloutListCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its slot in the bindings array; slot 0 is left for the root, which is
        // why the array has four entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.card_info_number, 1);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.card_info_expiry, 2);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.card_info_error, 3);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports work until the constructor's
     * invalidateAll narrows the mask to its single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public CardInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CardInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are watched, which matches onFieldChange always
        // returning false; the slots are passed in the superclass's parameter order: error,
        // expiry, number, then the root.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (ListCardView) bindings[0]
            );
        this.listCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any variable id without storing anything, since this layout has no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the mask is the whole pass; with no variables there is no view state to
            // write.
            mDirtyFlags = 0;
        }
    }
}

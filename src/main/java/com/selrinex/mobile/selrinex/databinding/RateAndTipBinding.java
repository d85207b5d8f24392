/*
 * Binds a rate-and-tip dialog layout: a ConstraintLayout root with a profile icon, a title, a
 * subtitle, a rate button and a skip text, all found by id. There are no variables or observed
 * fields, so executeBindings only clears the dirty flag. This class sets no texts and attaches no
 * click handling; whoever holds the views does that.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selrinex.mobile.selrinex.R;

public class RateAndTipBinding extends com.selrinex.mobile.selrinex.databinding.DialogRateAndTipBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 follow the root at slot 0, which is why the array size below is 6.
        sViewsWithIds.put(R.id.imv_profile_icon, 1);
        sViewsWithIds.put(R.id.tv_tip_and_rate_title, 2);
        sViewsWithIds.put(R.id.tv_tip_and_rate_subtitle, 3);
        sViewsWithIds.put(R.id.btn_rate_and_tip, 4);
        sViewsWithIds.put(R.id.btn_rate_and_tip_skip, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long dirtyFlags = -1;
    public RateAndTipBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RateAndTipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: the rate button (4)
        // comes first and the title (2) comes last. A mismatched index would throw a
        // ClassCastException or put a view in the wrong field.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's lookup tag; the id-mapped views keep theirs.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit keeps hasPendingBindings true until the next executeBindings
                // pass resets it.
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
        // Every id is reported as set, although nothing is stored.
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

/*
 * Holds the views of a card showing shopper information, a star rating, a rate-and-tip button and
 * rows of label/value texts grouped by two constraint Groups. It passes those views to its
 * superclass. No binding variables are declared, so invalidateAll sets the single dirty bit and
 * executeBindings only clears it. All flag access goes through synchronized(this).
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selrinex.mobile.selrinex.R;

public class TipDetailsBinding extends ViewOrderDetailShopperInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The thirteen ids take slots 1 to 13, leaving slot 0 for the root ListCardView, so the
        // array size below is 14.
        sViewsWithIds.put(R.id.tvShopperDescription, 1);
        sViewsWithIds.put(R.id.layoutStarRating, 2);
        sViewsWithIds.put(R.id.btnRateAndTip, 3);
        sViewsWithIds.put(R.id.tvTipAmt, 4);
        sViewsWithIds.put(R.id.tvTipAmtValue, 5);
        sViewsWithIds.put(R.id.tvDate, 6);
        sViewsWithIds.put(R.id.tvDateValue, 7);
        sViewsWithIds.put(R.id.tvAuth, 8);
        sViewsWithIds.put(R.id.tvAuthValue, 9);
        sViewsWithIds.put(R.id.tvTipId, 10);
        sViewsWithIds.put(R.id.tvTipIdValue, 11);
        sViewsWithIds.put(R.id.groupTipAmount, 12);
        sViewsWithIds.put(R.id.groupTipDetails, 13);
    }

    public TipDetailsBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings scans the tree under root once and returns the filled slot array for the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TipDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example,
        // btnRateAndTip in slot 3 is passed first and the root card in slot 0 second. Several
        // adjacent TextView slots could be swapped without a cast error, so the order must match
        // the superclass exactly.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.selrinex.mobile.core.design.widget.calloutview.ListCardView) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.RatingBar) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // card is the root taken from slot 0, so its tag is cleared before setRootTag
        // marks the binding on it.
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the initial -1L when called from the constructor, so a
                // rebind is pending from the start.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set while nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // No view depends on data; clearing the bit is all a rebind does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Holds the views of a dismissible interest banner card: a title, a description, a dismiss button
 * and yes/no buttons inside a MaterialCardView. Nothing is bound. The class has no variables,
 * observes no fields, and executeBindings only clears the dirty flags. Its role is to find the
 * views once through mapBindings and hand them to the base binding's fields.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.R;

public class InterestBannerBinding extends MaterialCardButtonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.interest_banner_title, 1);
        sViewsWithIds.put(R.id.interest_banner_description, 2);
        sViewsWithIds.put(R.id.interest_banner_dismiss_button, 3);
        sViewsWithIds.put(R.id.interest_banner_option_yes_button, 4);
        sViewsWithIds.put(R.id.interest_banner_option_no_button, 5);
    }

    public InterestBannerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots. Slots 1 to 5 come from the R.id entries in sViewsWithIds, and
        // slot 0, the card, comes from its layout tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InterestBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable fields. The buttons are passed in the base class's
        // order, so no must come before yes, slot 5 before slot 4.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Only the card carried a binding tag. The other views were found by id, so they have no
        // tag to clear.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, clearing the flags is enough to make hasPendingBindings report
        // false after the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

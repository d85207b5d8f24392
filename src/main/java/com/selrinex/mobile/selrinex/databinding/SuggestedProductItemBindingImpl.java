/*
 * Binds a suggested-product row: it gathers nine views into the fields of the parent class, but
 * declares no variables or expressions, so nothing changes after construction. Callers set the
 * image, name, price and radio state through the parent's fields directly. The dirty-flag methods
 * are kept so the row behaves like any other binding when it is invalidated or checked for pending
 * work.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public class SuggestedProductItemBindingImpl extends ViewSuggestedProductListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array; slot 0 is left for the card
        // view, which is found by its binding tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.suggested_product_image, 1);
        sViewsWithIds.put(R.id.suggested_product_name, 2);
        sViewsWithIds.put(R.id.is_selected_radio, 3);
        sViewsWithIds.put(R.id.suggested_price, 4);
        sViewsWithIds.put(R.id.top_line, 5);
        sViewsWithIds.put(R.id.bottom_line, 6);
        sViewsWithIds.put(R.id.start_line, 7);
        sViewsWithIds.put(R.id.end_line, 8);
    }

    public SuggestedProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates nine slots: the tagged card in slot 0 and the eight id-mapped views in slots 1
        // to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SuggestedProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange never reports a
        // change.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.selrinex.mobile.core.design.widget.checkableimagebutton.CheckableImageButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.selrinex.mobile.widget.FullWordEllipsisTextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        // Only the card carried a binding tag, so it is the only view whose tag is cleared.
        this.productCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit so hasPendingBindings reports true until the next
                // executeBindings clears it.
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
        // Keeps no variables; whatever id is passed, nothing is stored and the call returns true.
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
        // No expressions to evaluate, so a pass only clears the flags under the lock.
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

/*
 * Holds the views of a scrolling screen: a card image, three UnauthContentView sections, an
 * UnauthFooterView footer and a drop-shadow view under a ConstraintLayout root. It binds no
 * variables, so mDirtyFlags only marks a pending pass, which executeBindings clears.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.R;

public class UnauthBinding extends UnauthFooterBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 7 are all found by id; slot 0 is the root.
        sViewsWithIds.put(R.id.scroll_content, 1);
        sViewsWithIds.put(R.id.reward_card_image, 2);
        sViewsWithIds.put(R.id.shop, 3);
        sViewsWithIds.put(R.id.savings, 4);
        sViewsWithIds.put(R.id.reward, 5);
        sViewsWithIds.put(R.id.footer, 6);
        sViewsWithIds.put(R.id.drop_shadow, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    // Binding Impl

    public UnauthBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 8 slots: the root and the seven views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UnauthBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, so the slots are passed as 7,
        // 6, 5, 2, 4, 1, 3. The 0 means no fields are observed.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (com.selrinex.mobile.widget.UnauthFooterView) bindings[6]
            , (com.selrinex.mobile.widget.UnauthContentView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.selrinex.mobile.widget.UnauthContentView) bindings[4]
            , (android.widget.ScrollView) bindings[1]
            , (com.selrinex.mobile.widget.UnauthContentView) bindings[3]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 only keeps hasPendingBindings true until the next pass.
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
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending flag under the lock; no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

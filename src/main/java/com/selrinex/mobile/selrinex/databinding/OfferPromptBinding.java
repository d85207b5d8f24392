/*
 * Binds a prompt layout whose ConstraintLayout root holds a title, a close button, a message text
 * and two layouts, with no variables to bind. Slot 0, the root, is found by its tag, and slots 1
 * to 5 by the view ids in sViewsWithIds. The views are then passed to the superclass in its own
 * parameter order. executeBindings only clears the dirty flag, so no view content is set here.
 */
package com.selrinex.mobile.selrinex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public class OfferPromptBinding extends OrdersReceiptsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example btn_close lands in slot
        // 2 and is passed to the superclass as its first view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.tv_you_can_now, 3);
        sViewsWithIds.put(R.id.layout_shop, 4);
        sViewsWithIds.put(R.id.layout_see_offers, 5);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public OfferPromptBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final android.view.View root) {
        // The 6 covers the root in slot 0 plus the five id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OfferPromptBinding(final androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[2], (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[4], (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root carries a binding tag, so it alone needs clearing; the other views were
        // found by id.
        this.rootLayout.setTag(null);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

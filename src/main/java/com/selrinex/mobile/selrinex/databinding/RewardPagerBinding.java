/*
 * Holds the views of a rewards screen: a SwipeViewPager in slot 1 and a ProgressView in slot 2,
 * under a FrameLayout root. It binds no variables, so mDirtyFlags only records whether a pass is
 * pending, and executeBindings just clears it.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.R;

public class RewardPagerBinding extends FragmentRewardsAuthenticatedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Both children are found by id: reward_view_pager in slot 1 and progress_view in slot 2.
        sViewsWithIds.put(R.id.reward_view_pager, 1);
        sViewsWithIds.put(R.id.progress_view, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mRootFrame;

    // Binding Impl

    public RewardPagerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 slots: the root, the pager and the progress view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RewardPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the progress view before the pager, so slot 2 is passed ahead of
        // slot 1. The 0 means no fields are observed.
        super(bindingComponent, root, 0
            , (com.selrinex.mobile.widget.ProgressView) bindings[2]
            , (com.selrinex.mobile.widget.SwipeViewPager) bindings[1]
            );
        this.mRootFrame = (android.widget.FrameLayout) bindings[0];
        this.mRootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 keeps hasPendingBindings true until a pass runs.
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
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending flag under the lock; there are no views to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

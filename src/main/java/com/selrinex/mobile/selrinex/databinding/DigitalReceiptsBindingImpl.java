/*
 * Binds the digital receipts screen layout. The constructor collects 13 views: nine are found by
 * id through sViewsWithIds and the rest by binding tag. It hands twelve of them to the
 * HomeFooterBinding superclass as typed references and keeps the root ConstraintLayout itself. No
 * variables or observables are bound, so the only dirty bit is the invalidate-all bit set by the
 * constructor. The executeBindings pass that bit triggers marks three text views as accessibility
 * headings.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public class DigitalReceiptsBindingImpl extends HomeFooterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the bindings array. Slots 0 to 3 are missing here
        // because those views are located through binding tags instead.
        sViewsWithIds.put(R.id.scroll_content, 4);
        sViewsWithIds.put(R.id.digital_receipts_tracker_icon, 5);
        sViewsWithIds.put(R.id.digital_receipts_tracker_desc, 6);
        sViewsWithIds.put(R.id.digital_receipts_about_image, 7);
        sViewsWithIds.put(R.id.digital_receipts_desc, 8);
        sViewsWithIds.put(R.id.digital_receipts_savings_image, 9);
        sViewsWithIds.put(R.id.digital_receipts_savings_desc, 10);
        sViewsWithIds.put(R.id.unauth_footer, 11);
        sViewsWithIds.put(R.id.drop_shadow, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DigitalReceiptsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, covering indices 0 to 12 from the tag and id maps together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DigitalReceiptsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[12]
            , (android.widget.ScrollView) bindings[4]
            , (com.selrinex.mobile.widget.UnauthFooterView) bindings[11]
            );
        // Clearing the tags used to locate these views leaves the tag free for app code. Only the
        // four tag-located views need it.
        this.headerText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass. That pass is the only one that applies the
        // headings unless invalidateAll is called again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones initial value drops to just bit 0.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a rebind requested while views are being
            // updated sets fresh bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Passes true to the accessibility-heading binding adapter for each of the three
            // tag-located text views.
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setAccessibilityHeading(this.headerText, true);
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setAccessibilityHeading(this.subtitleText, true);
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setAccessibilityHeading(this.footerText, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}

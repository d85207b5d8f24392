/*
 * Holds the views of a layout whose root is a LinearLayout and whose children carry the ids
 * barcode_title, barcode_desc, barcode_image and loading_progress_bar, and hands those views to
 * its superclass. No binding variables are declared, so the dirty-flag cycle tracks one bit. The
 * constructor maps the views, tags the root and calls invalidateAll to request a rebind, and
 * executeBindings then only clears that bit. The single long of state is read and written under
 * synchronized(this).
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selrinex.mobile.selrinex.R;

public class BarcodeBinding extends NavigationMperksBarcodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each id maps to a slot in the array that mapBindings fills. Slot 0 is left for the root,
        // so the four ids take slots 1 to 4, which is why the array size passed below is 5.
        sViewsWithIds.put(R.id.barcode_title, 1);
        sViewsWithIds.put(R.id.barcode_desc, 2);
        sViewsWithIds.put(R.id.barcode_image, 3);
        sViewsWithIds.put(R.id.loading_progress_bar, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public BarcodeBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BarcodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go in the superclass constructor's parameter order (2, 3, 1, 4), not slot
        // order. Slots 1 and 2 are both TextViews, so swapping them would still compile but pair
        // each view with the wrong parameter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tag that mapBindings used to recognise the root is cleared once the view has
        // been captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the only flag bit rather than OR-ing it. Called from the
                // constructor, it replaces the initial -1L with 0x1L, so hasPendingBindings
                // answers true until the first executeBindings runs.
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
        // With no variables declared, every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // No view depends on data, so a rebind only clears the pending bit, after which
        // hasPendingBindings returns false.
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

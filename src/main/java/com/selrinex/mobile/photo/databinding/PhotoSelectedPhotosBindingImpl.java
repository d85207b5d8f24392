/*
 * Concrete binding for the selected-photos layout with no variables. Construction maps seven
 * slots, keeps the root and content layouts privately, and queues one pass through invalidateAll.
 * executeBindings writes nothing and only clears the dirty flag, and onFieldChange has nothing to
 * observe. After the first pass the binding stays clean unless invalidateAll is called again.
 */
package com.selrinex.mobile.photo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.photo.R;

/**
 * An implementation of {@link PhotoSelectedPhotosBinding}
 * bound to the corresponding layout.
 */
public class PhotoSelectedPhotosBindingImpl extends PhotoSelectedPhotosBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;

        // Slot 0 is the root and slot 1 the content layout; the listed IDs take slots 2 to 6,
        // which the private constructor reads in the parent's argument order.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.app_bar, 2);
        viewIdMap.put(R.id.selected_photos_list, 3);
        viewIdMap.put(R.id.selected_photos_list_empty_view, 4);
        viewIdMap.put(R.id.progress_view, 5);
        viewIdMap.put(R.id.add_photos_button, 6);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public PhotoSelectedPhotosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the highest slot index, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        // Clearing is all this pass does, because no view receives a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private PhotoSelectedPhotosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.view.View) bindings[2]
            , (com.selrinex.mobile.widget.ProgressView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Both privately held layouts have their tags cleared once they are referenced.
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit this class uses; the requested rebind then clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * Returns true for any id and ignores the value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing was registered to observe.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

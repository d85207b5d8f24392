/*
 * Concrete binding for the selected-image detail layout, with no variables and no observed fields,
 * so its dirty-flag cycle only marks the binding clean. Construction maps four view slots, stores
 * the root, and queues an initial pass through invalidateAll; executeBindings then clears the
 * single flag bit.
 */
package com.selrinex.mobile.photo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.photo.R;

/**
 * An implementation of {@link PhotoSelectedImageDetailBinding}
 * bound to the corresponding layout.
 */
public class PhotoSelectedImageDetailBindingImpl extends PhotoSelectedImageDetailBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;

        // Views with IDs take slots 1 to 3; slot 0 is the root layout, which the constructor reads
        // directly.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.app_bar, 1);
        viewIdMap.put(R.id.photo_selected_detail, 2);
        viewIdMap.put(R.id.progress_view, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PhotoSelectedImageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        // No view receives a value, so clearing the flags is all this pass does, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private PhotoSelectedImageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.selrinex.mobile.widget.ZoomableImageView) bindings[2]
            , (com.selrinex.mobile.widget.ProgressView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses.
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
     * Returns true for every variable id and ignores the value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation (local field count 0), so no change ever calls for
        // a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

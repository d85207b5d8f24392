/*
 * Binds a ConstraintLayout list item made of an image and a title, with no variables or observed
 * fields. The constructor collects the root and both children into three slots, passes them all to
 * the superclass and schedules a pass. Each pass only resets the dirty flag.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public class DepartmentItemBinding extends DepartmentCarouselItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image goes to slot 1 and the title to slot 2; the root fills slot 0 through its tag.
        sViewsWithIds.put(R.id.department_image, 1);
        sViewsWithIds.put(R.id.department_title, 2);
    }

    public DepartmentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 covers slots 0 to 2; a larger id slot in sViewsWithIds would fall outside
        // this array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DepartmentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        // rootLayout is the superclass field for slot 0; its layout tag is cleared so setRootTag
        // can store this binding on the same view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The bit 0x1 makes hasPendingBindings true until the scheduled executeBindings resets it.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and dropped because the layout binds nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock that executeBindings and invalidateAll write it
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        // With 0 registered field slots there is nothing to observe, so no change is handled.
        return false;
    }
}

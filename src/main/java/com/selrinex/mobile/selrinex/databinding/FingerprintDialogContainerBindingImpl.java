package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selrinex.mobile.selrinex.R;

/**
 * Concrete binding for fingerprint_dialog_container: the swirl header is the included layout's
 * own binding; the other views are found by id under the tagged root.
 */
public class FingerprintDialogContainerBindingImpl extends FingerprintDialogContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"swirl"}, new int[] {1}, new int[] {R.layout.swirl});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.negative_button, 2);
        sViewsWithIds.put(R.id.positive_button, 3);
        sViewsWithIds.put(R.id.space, 4);
    }

    public FingerprintDialogContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FingerprintDialogContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (SwirlBinding) bindings[1]
            , (Space) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setContainedBinding(this.headerLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return headerLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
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
        executeBindingsOn(headerLayout);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

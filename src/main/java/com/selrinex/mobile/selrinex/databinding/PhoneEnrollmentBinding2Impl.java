package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selrinex.mobile.selrinex.R;

/**
 * Concrete binding for view_enrollment_phone: the views are found by id, the included layouts bound by their own bindings; it has no variables.
 */
public class PhoneEnrollmentBinding2Impl extends PhoneEnrollmentBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(3,
                new String[] {"view_include_footer_button"},
                new int[] {1},
                new int[] {R.layout.view_include_footer_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.entry_view, 2);
        sViewsWithIds.put(R.id.footer_layout, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
    }

    public PhoneEnrollmentBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PhoneEnrollmentBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (IncludeFooterButtonBinding) bindings[1]
            , (com.selrinex.mobile.selrinex.activity.enrollment.view.PhoneAndPinEntryView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ScrollView) bindings[4]
            );
        setContainedBinding(this.headerLayout);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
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

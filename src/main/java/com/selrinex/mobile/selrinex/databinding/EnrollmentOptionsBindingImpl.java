package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selrinex.mobile.selrinex.R;

/**
 * Concrete binding for view_enrollment_options: the views are found by id, the included layouts bound by their own bindings; it has no variables.
 */
public class EnrollmentOptionsBindingImpl extends EnrollmentOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
                new String[] {"view_include_footer_button"},
                new int[] {8},
                new int[] {R.layout.view_include_footer_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.description_text, 2);
        sViewsWithIds.put(R.id.first_switch, 3);
        sViewsWithIds.put(R.id.options_container, 4);
        sViewsWithIds.put(R.id.second_switch, 5);
        sViewsWithIds.put(R.id.first_label, 6);
        sViewsWithIds.put(R.id.second_label, 7);
        sViewsWithIds.put(R.id.section_wrapper, 9);
        sViewsWithIds.put(R.id.footer_text, 10);
        sViewsWithIds.put(R.id.scroll_view, 11);
        sViewsWithIds.put(R.id.action_text, 12);
    }

    public EnrollmentOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private EnrollmentOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Switch) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Switch) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (IncludeFooterButtonBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        setContainedBinding(this.headerSection);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        headerSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerSection.hasPendingBindings()) {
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
        executeBindingsOn(headerSection);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

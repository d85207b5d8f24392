package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

/**
 * Concrete binding for activity_remediation_help: the views are found by id under the tagged root; it has no
 * variables.
 */
public class RemediationHelpBindingImpl extends RemediationHelpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_decorator, 1);
        sViewsWithIds.put(R.id.footer_decorator, 2);
        sViewsWithIds.put(R.id.center_layout, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.btns_layout, 5);
        sViewsWithIds.put(R.id.primary_button, 6);
        sViewsWithIds.put(R.id.body_text, 7);
        sViewsWithIds.put(R.id.secondary_button, 8);
        sViewsWithIds.put(R.id.footer_text, 9);
        sViewsWithIds.put(R.id.tertiary_button, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public RemediationHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private RemediationHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (View) bindings[2]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[5]
            , (Button) bindings[6]
            , (TextView) bindings[7]
            , (Button) bindings[8]
            , (TextView) bindings[9]
            , (Button) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

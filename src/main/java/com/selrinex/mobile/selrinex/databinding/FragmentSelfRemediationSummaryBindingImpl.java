package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Concrete binding for fragment_self_remediation_summary: the values typed on each page and the submit and start-over buttons, found by id; the layout has none of the
 * binding's other views; no variables.
 */
public class FragmentSelfRemediationSummaryBindingImpl extends FragmentSelfRemediationSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.submit_sr_receipt_button, 2);
        sViewsWithIds.put(R.id.price_text, 3);
        sViewsWithIds.put(R.id.start_over_button, 4);
        sViewsWithIds.put(R.id.total_text, 5);
        sViewsWithIds.put(R.id.fee_text, 6);
        sViewsWithIds.put(R.id.balance_text, 7);
    }
    private long mDirtyFlags = -1L;

    public FragmentSelfRemediationSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentSelfRemediationSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ConstraintLayout) null
            , (TextView) null
            , (LinearLayout) null
            , (ConstraintLayout) null
            , (TextView) null
            , (ConstraintLayout) null
            , (ConstraintLayout) null
            , (ConstraintLayout) null
            , (Button) bindings[2]
            , (TextView) bindings[3]
            , (TextView) null
            , (Button) bindings[4]
            , (TextView) bindings[5]
            , (TextView) null
            , (TextView) bindings[6]
            , (TextView) null
            , (TextView) bindings[7]
            , (TextView) null
            );
        ((View) bindings[0]).setTag(null);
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

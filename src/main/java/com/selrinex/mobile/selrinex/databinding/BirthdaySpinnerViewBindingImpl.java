package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selrinex.mobile.selrinex.R;

/** The birthday picker (birthday_spinner_view): day, month and year spinners, the half-date notice and their row; no variables. */
public class BirthdaySpinnerViewBindingImpl extends BirthdaySpinnerViewBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.first_spinner, 1);
        sViewsWithIds.put(R.id.label, 2);
        sViewsWithIds.put(R.id.second_spinner, 3);
        sViewsWithIds.put(R.id.third_spinner, 4);
        sViewsWithIds.put(R.id.container, 5);
    }

    public BirthdaySpinnerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private BirthdaySpinnerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.Spinner) bindings[1],
            (android.widget.TextView) bindings[2],
            (android.widget.Spinner) bindings[3],
            (android.widget.Spinner) bindings[4],
            (android.widget.LinearLayout) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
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
    }
}

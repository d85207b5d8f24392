package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

/**
 * Binding with no variables: the search bar's buttons and field are found by id under the root.
 */
public class SearchInputBindingImpl extends SearchInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 1);
        sViewsWithIds.put(R.id.primary_button, 2);
        sViewsWithIds.put(R.id.search, 3);
        sViewsWithIds.put(R.id.back_button, 4);
        sViewsWithIds.put(R.id.clear_button, 5);
        sViewsWithIds.put(R.id.mic_button, 6);
        sViewsWithIds.put(R.id.search_edit_text, 7);
        sViewsWithIds.put(R.id.search_underline, 8);
        sViewsWithIds.put(R.id.close_button, 9);
        sViewsWithIds.put(R.id.secondary_button, 10);
    }

    public SearchInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SearchInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

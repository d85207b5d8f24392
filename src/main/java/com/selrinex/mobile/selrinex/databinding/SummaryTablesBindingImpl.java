package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

/**
 * Binding of summary_tables (the price summary of a cart or an order), in the generated form: no
 * variables, the views looked up once.
 */
public class SummaryTablesBindingImpl extends SummaryTablesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.green_line_view, 1);
        sViewsWithIds.put(R.id.itemized_subtotals, 2);
        sViewsWithIds.put(R.id.itemized_savings, 3);
        sViewsWithIds.put(R.id.price_label_estimated_total, 4);
        sViewsWithIds.put(R.id.price_value_estimated_total, 5);
        sViewsWithIds.put(R.id.promo_code_input, 6);
        sViewsWithIds.put(R.id.promo_code_layout, 7);
        sViewsWithIds.put(R.id.total_layout, 8);
        sViewsWithIds.put(R.id.tip_text, 9);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public SummaryTablesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SummaryTablesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TableLayout) bindings[2]
            , (android.widget.TableLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView) bindings[7]
            , (android.view.View) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

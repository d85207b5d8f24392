package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

/**
 * Binding of review_order_substitution_list_item, in the generated form: no variables, the views
 * looked up once.
 */
public class ReviewOrderSubstitutionListItemBindingImpl extends ReviewOrderSubstitutionListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.product_image, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.product_price, 3);
        sViewsWithIds.put(R.id.tv_item_quantity, 4);
        sViewsWithIds.put(R.id.original_price_text, 5);
        sViewsWithIds.put(R.id.check_icon, 6);
        sViewsWithIds.put(R.id.subtitle_text, 7);
        sViewsWithIds.put(R.id.product_price_substituted, 8);
        sViewsWithIds.put(R.id.tv_item_quantity_substituted, 9);
        sViewsWithIds.put(R.id.unit_price_text, 10);
        sViewsWithIds.put(R.id.substitute_button, 11);
        sViewsWithIds.put(R.id.option_card, 12);
        sViewsWithIds.put(R.id.reject_button, 13);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ReviewOrderSubstitutionListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ReviewOrderSubstitutionListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[13]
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

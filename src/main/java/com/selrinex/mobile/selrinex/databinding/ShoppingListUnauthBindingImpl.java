package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selrinex.mobile.selrinex.R;

/**
 * Concrete binding for fragment_shopping_list_unauthenticated: the views are found by id under the tagged root; it has no variables.
 */
public class ShoppingListUnauthBindingImpl extends ShoppingListUnauthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_view, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.body_view, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.sign_in_view, 5);
        sViewsWithIds.put(R.id.create_view, 6);
        sViewsWithIds.put(R.id.icon_view, 7);
        sViewsWithIds.put(R.id.footer_view, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ShoppingListUnauthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ShoppingListUnauthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selrinex.mobile.widget.UnauthContentView) bindings[1]
            , (android.view.View) bindings[2]
            , (com.selrinex.mobile.widget.UnauthContentView) bindings[3]
            , (android.widget.ScrollView) bindings[4]
            , (com.selrinex.mobile.widget.UnauthContentView) bindings[5]
            , (com.selrinex.mobile.widget.UnauthContentView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.selrinex.mobile.widget.UnauthFooterView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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

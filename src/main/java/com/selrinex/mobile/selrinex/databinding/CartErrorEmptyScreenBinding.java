package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

/**
 * Binding of cart_error_empty_screen (included in activity_cart): the empty or error cart, its title, message, action
 * and help buttons.
 */
public class CartErrorEmptyScreenBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View errorEmptyScreen;
    @NonNull
    public final android.widget.TextView cartErrorEmptyTitle;
    @NonNull
    public final android.widget.TextView cartErrorEmptyMessage;
    @NonNull
    public final com.google.android.material.button.MaterialButton cartErrorEmptyActionButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton cartErrorEmptyNeedHelpButton;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cart_error_empty_title, 1);
        sViewsWithIds.put(R.id.cart_error_empty_message, 2);
        sViewsWithIds.put(R.id.cart_error_empty_action_button, 3);
        sViewsWithIds.put(R.id.cart_error_empty_need_help_button, 4);
    }

    public CartErrorEmptyScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CartErrorEmptyScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.errorEmptyScreen = (android.view.View) bindings[0];
        this.cartErrorEmptyTitle = (android.widget.TextView) bindings[1];
        this.cartErrorEmptyMessage = (android.widget.TextView) bindings[2];
        this.cartErrorEmptyActionButton = (com.google.android.material.button.MaterialButton) bindings[3];
        this.cartErrorEmptyNeedHelpButton = (com.google.android.material.button.MaterialButton) bindings[4];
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
        return true;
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

    private long mDirtyFlags = 0xffffffffffffffffL;
}

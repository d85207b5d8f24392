/*
 * Binds the expired-rewards layout (toolbar, header text and rewards list) to its parent binding
 * class. The binding holds no variables and no observed fields. Its flag only records whether a
 * rebind is pending, and executeBindings just clears it.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.selrinex.mobile.selrinex.R;

public class ExpiredRewardsBinding2 extends ExpiredRewardsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bit 1 marks a full invalidation; -1 keeps every bit dirty until the constructor's
     * invalidateAll sets it to 1.
     */
    private long pendingFlags = -1;

    @NonNull
    private final LinearLayout rootLayout;

    public ExpiredRewardsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout and 1 to 3 are the toolbar, header and list
        // registered in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, since 0 was passed to super, so no notification ever
        // triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing it and always reports success.
        return true;
    }

    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.expired_rewards_header, 2);
        viewIds.put(R.id.rewards_list, 3);
    }

    private ExpiredRewardsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (RecyclerView) bindings[3]
                , (MaterialToolbar) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag used to locate the root during mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

/*
 * Binds an order banner layout with an icon, description text and action button inside a root
 * ConstraintLayout, handing them to MaterialTextBinding. There are no variables or observed
 * fields. The dirty flag is set on construction and cleared by the first pass without writing any
 * view.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.selrinex.mobile.selrinex.R;

public class OrderBannerBinding extends MaterialTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        INCLUDES = null;
        // These three views are found by id and stored in slots 1 to 3; only the root in slot 0 is
        // found through its binding tag.
        sViewsWithIds.put(R.id.orderBannerIcon, 1);
        sViewsWithIds.put(R.id.orderBannerDescription, 2);
        sViewsWithIds.put(R.id.bannerActionButton, 3);
    }

    public OrderBannerBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Four slots cover indexes 0 to 3, which the constructor reads.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, INCLUDES, sViewsWithIds));
    }

    private OrderBannerBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order: 3 is the button, 2 the description, 1
        // the icon and 0 the root layout.
        super(dataBindingComponent, root, 0, (MaterialTextView) bindings[3], (TextView) bindings[2], (ImageView) bindings[1], (ConstraintLayout) bindings[0]);
        // Only the root is located by tag, so only its tag is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // This is the only dirty bit; hasPendingBindings reports work while it is set.
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, because no view here depends on a variable.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The pass only clears the flags, under the same lock used by invalidateAll.
            this.mDirtyFlags = 0;
        }
    }
}

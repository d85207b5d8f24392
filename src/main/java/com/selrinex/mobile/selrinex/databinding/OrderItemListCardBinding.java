/*
 * Binds an order card showing up to three item images and a count text, with no variables to bind.
 * The card in slot 0 is found by its binding tag, and the three images and the text in slots 1 to
 * 4 by the ids in sViewsWithIds. All five go to the superclass in slot order. invalidateAll marks
 * the binding dirty and requests a rebind, and executeBindings only clears the flag.
 */
package com.selrinex.mobile.selrinex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public class OrderItemListCardBinding extends ViewOrderDetailItemsOrderedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_order_item_1, 1);
        sViewsWithIds.put(R.id.iv_order_item_2, 2);
        sViewsWithIds.put(R.id.iv_order_item_3, 3);
        sViewsWithIds.put(R.id.tv_additional_item_count, 4);
    }

    /**
     * All bits are set until invalidateAll in the constructor stores 1; hasPendingBindings reports
     * true while the value is nonzero.
     */
    private long mDirtyFlags = -1L;

    public OrderItemListCardBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final android.view.View root) {
        // The 5 is the slot count: the card plus the four id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private OrderItemListCardBinding(final androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.selrinex.mobile.core.design.widget.calloutview.ListCardView) bindings[0], (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]);
        // card is the superclass field set from slot 0; its tag is cleared because it was the only
        // view located by tag.
        this.card.setTag(null);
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
        boolean variableSet = true;
            return variableSet;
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
}

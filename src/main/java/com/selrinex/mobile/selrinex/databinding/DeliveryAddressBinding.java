/*
 * Ties a delivery address card to six views: the root ListCardView in slot 0 and five text views
 * found by id in slots 1 to 5, all passed to the superclass. It declares no variables and observes
 * nothing. So invalidateAll only sets a dirty bit, and executeBindings only clears it.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.core.design.widget.calloutview.ListCardView;
import com.selrinex.mobile.selrinex.R;

public class DeliveryAddressBinding extends ReviewTotalsSectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions are located by id, and each value is the
        // slot they fill in the bindings array: name lands in 1 and error in 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.delivery_address_name, 1);
        sViewsWithIds.put(R.id.delivery_address_line1, 2);
        sViewsWithIds.put(R.id.delivery_address_line2, 3);
        sViewsWithIds.put(R.id.delivery_address_city_state_zip, 4);
        sViewsWithIds.put(R.id.delivery_address_error, 5);
    }

    private long mDirtyFlags = -1L;

    public DeliveryAddressBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DeliveryAddressBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The superclass takes these in a different order from the slots: slot 4 is passed second
        // and slot 1 last, so changing a slot number above means editing the matching cast here.
        super(bindingComponent, root, 0
            , (ListCardView) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]);
        // Only the root card's tag is cleared; the id-mapped views are found by id and their tags
        // are not touched.
        this.calloutView.setTag(null);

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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    }
}

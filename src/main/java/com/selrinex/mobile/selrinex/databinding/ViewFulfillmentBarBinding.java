package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

/**
 * Binding of view_fulfillment_bar (included in activity_cart): pickup or delivery, where, the first free time and the
 * change button.
 */
public class ViewFulfillmentBarBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View fulfillmentDetails;
    @NonNull
    public final android.widget.ImageView fulfillmentLogo;
    @NonNull
    public final android.widget.TextView fulfillmentLocationName;
    @NonNull
    public final android.widget.TextView fulfillmentAvailabilityTime;
    @NonNull
    public final com.google.android.material.button.MaterialButton changeFulfillmentButton;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fulfillment_logo, 1);
        sViewsWithIds.put(R.id.fulfillment_location_name, 2);
        sViewsWithIds.put(R.id.fulfillment_availability_time, 3);
        sViewsWithIds.put(R.id.change_fulfillment_button, 4);
    }

    public ViewFulfillmentBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ViewFulfillmentBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.fulfillmentDetails = (android.view.View) bindings[0];
        this.fulfillmentLogo = (android.widget.ImageView) bindings[1];
        this.fulfillmentLocationName = (android.widget.TextView) bindings[2];
        this.fulfillmentAvailabilityTime = (android.widget.TextView) bindings[3];
        this.changeFulfillmentButton = (com.google.android.material.button.MaterialButton) bindings[4];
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

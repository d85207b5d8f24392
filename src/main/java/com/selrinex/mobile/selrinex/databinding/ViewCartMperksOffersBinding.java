package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

/**
 * Binding of view_cart_mperks_offers (included in activity_cart): the offers the cart earned and the action that shows them.
 */
public class ViewCartMperksOffersBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View mperksOfferSection;
    @NonNull
    public final android.widget.TextView availableAndAppliedOffers;
    @NonNull
    public final com.selrinex.mobile.core.design.widget.calloutview.CalloutView viewOffersAction;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.available_and_applied_offers, 1);
        sViewsWithIds.put(R.id.view_offers_action, 2);
    }

    public ViewCartMperksOffersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ViewCartMperksOffersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mperksOfferSection = (android.view.View) bindings[0];
        this.availableAndAppliedOffers = (android.widget.TextView) bindings[1];
        this.viewOffersAction = (com.selrinex.mobile.core.design.widget.calloutview.CalloutView) bindings[2];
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

/*
 * Binds a banner with an image and a text view: the constructor gathers three views with
 * mapBindings, passes all of them to the superclass, tags the root with this binding and schedules
 * a pass through invalidateAll. No variables or observed fields exist, so executeBindings only
 * clears mDirtyFlags.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SpecialOffersBannerBinding extends SpecialOfferBannerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.selrinex.mobile.selrinex.R.id.special_offers_banner_image, 1);
        // Image and text are found by id into slots 1 and 2; the root at slot 0 is found by its
        // tag.
        viewIdMap.put(com.selrinex.mobile.selrinex.R.id.special_offers_banner_view_my_offers, 2);
    }
    private long mDirtyFlags = -1L;

    public SpecialOffersBannerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    private SpecialOffersBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is handed to the superclass along with the image and text, so this
        // class keeps no root field of its own.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that identified the root during lookup.
        this.bannerLayout.setTag(null);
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

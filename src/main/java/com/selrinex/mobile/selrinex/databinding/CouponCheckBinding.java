/*
 * Binds one selectable coupon category row: a CheckBox, two TextViews and a clickable root
 * ConstraintLayout, all driven by a single CategoryItemViewModel. setViewModel stores the model,
 * subscribes to its property changes and schedules a rebind. onFieldChange turns those change
 * notifications into bits in mDirtyFlags. executeBindings then swaps those bits out under the lock
 * and refreshes only the views whose bits are set. A tap anywhere on the root goes through the
 * ClickCallback to _internalCallbackOnClick, which calls toggleSelected on whatever model is
 * current at that moment.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CouponCheckBinding extends CouponItemBinding implements com.selrinex.mobile.selrinex.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings finds 4 views by their layout tags, since sViewsWithIds is null, and places each
     * in the slot its tag names, from 0 to 3.
     */
    public CouponCheckBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CouponCheckBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, here only the view model at local id 0.
        // Slot 3 is passed as the CheckBox, slot 2 as detailText and slot 1 as titleText.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view, so the
        // view's own tag is free for other use.
        this.checkBox.setTag(null);
        this.detailText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.selrinex.mobile.selrinex.generated.callback.ClickCallback(this, 1);
        // This overwrites the all-ones field initializer with 0x4, so the first executeBindings
        // reads the model, sets the texts and checkbox, and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes both the 0x7 and 0x5 masks in executeBindings, so a full
                // invalidation refreshes every view and also re-attaches the root listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means executeBindings has not consumed it yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 33 is accepted. Any other id returns false without touching state,
        // which lets the caller try another binding.
        if (33 == variableId) {
            setViewModel((com.selrinex.mobile.selrinex.activity.coupons.viewmodel.CategoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.selrinex.mobile.selrinex.activity.coupons.viewmodel.CategoryItemViewModel ViewModel) {
        // Registering the new model at local id 0 replaces the previous subscription, so change
        // events from an old model stop reaching onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.selrinex.mobile.selrinex.activity.coupons.viewmodel.CategoryItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.selrinex.mobile.selrinex.activity.coupons.viewmodel.CategoryItemViewModel ViewModel, int fieldId) {
        // fieldId 0 means every property changed and sets the view-model bit 0x1. fieldId 32 sets
        // only 0x2, which later passes the 0x7 mask but not the 0x5 mask. So a selection-only
        // change redraws the checkbox and leaves both texts alone. Any other fieldId returns false
        // and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.selrinex.mobile.selrinex.activity.coupons.viewmodel.CategoryItemViewModel viewModel = this.viewModel;


        // The field is copied into a local once, so a setter on another thread cannot swap it
        // between this check and the toggleSelected call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.toggleSelected();
        }
    }
    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means changes that arrive while binding runs
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsSelected = false;
        // viewModel.getCategoryName()
        java.lang.String viewModelCategoryName = null;
        // viewModel.getOfferCountText()
        java.lang.String viewModelOfferCountText = null;
        // viewModel
        com.selrinex.mobile.selrinex.activity.coupons.viewmodel.CategoryItemViewModel viewModel = this.viewModel;

        // Example: after a fieldId 32 event the flags are 0x2. 0x2 & 0x7 is nonzero, so isSelected
        // is read and the checkbox is set. 0x2 & 0x5 is 0, so the texts are skipped.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isSelected()
                    viewModelIsSelected = viewModel.isSelected();
                }


                // With a null model the strings stay null and isSelected stays false, so the texts
                // are cleared and the box is unchecked.
                if ((dirtyFlags & 0x5L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getOfferCountText()
                            viewModelOfferCountText = viewModel.getOfferCountText();
                            // read viewModel.getCategoryName()
                            viewModelCategoryName = viewModel.getCategoryName();
                        }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelIsSelected);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, viewModelCategoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelOfferCountText);
        }
        // The listener object never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.selected
        flag 2 (0x4L): null
    flag mapping end*/
}

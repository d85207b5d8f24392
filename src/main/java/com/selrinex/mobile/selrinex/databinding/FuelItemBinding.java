/*
 * Binds a FuelItem to two text views: its label goes to amountText and its superscript price goes
 * to priceText. setFuelItem stores the item, sets a dirty bit and schedules a rebind.
 * executeBindings later reads and clears the bits under the lock and writes both texts. The layout
 * has several roots, and roots[0] becomes the binding's root view.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class FuelItemBinding extends ViewFuelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray VIEW_IDS = null;
    // state
    private long dirtyFlags = -1L;

    public FuelItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View[] roots) {
        // mapBindings fills a two-slot array from the roots: slot 0 holds amountText and slot 1
        // holds priceText, as the private constructor casts them.
        this(bindingComponent, roots, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, roots, 2, INCLUDES, VIEW_IDS));
    }

    private FuelItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
                , (android.widget.TextView) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        this.amountText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending item bit is dropped. 0x2 is still inside the
            // 0x3 mask in executeBindings, so both texts are rewritten anyway.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call declares no observable slots, so no field change ever dirties this
        // binding.
        return false;
    }

    @Override
    public void setFuelItem(@Nullable com.selrinex.mobile.selrinex.activity.home.legacy.view.FuelItem fuelItem) {
        this.fuelItem = fuelItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 33 is the same variable id that setVariable routes to setFuelItem.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (33 == variableId) {
            setFuelItem((com.selrinex.mobile.selrinex.activity.home.legacy.view.FuelItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass marks
            // its bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        com.selrinex.mobile.selrinex.activity.home.legacy.view.FuelItem fuelItem = this.fuelItem;
        android.text.SpannableString vmSuperscriptFuelPriceGet = null;
        java.lang.String vmLabelGet = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item both locals stay null, so both text views are cleared.
            if (fuelItem != null) {
                // read FuelItem.superscriptFuelPrice
                vmSuperscriptFuelPriceGet = fuelItem.getSuperscriptFuelPrice();
                // read FuelItem.label
                vmLabelGet = fuelItem.getLabel();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, vmLabelGet);
            // The SpannableString is passed as a CharSequence, so any spans it carries reach the
            // view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, vmSuperscriptFuelPriceGet);
        }
    }
}

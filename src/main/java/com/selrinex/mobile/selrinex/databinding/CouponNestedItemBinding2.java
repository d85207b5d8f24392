/*
 * Shows one coupon tile (an image, a title and a valid-through date) taken from a
 * CouponNestedItem, and forwards a tap on the root ConstraintLayout to that item. setCouponItem
 * stores the item, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2.
 * executeBindings reads and clears the mask under the lock and rewrites every item-driven view
 * when either bit is set. It attaches the click listener only on bit 0x2, and the ClickCallback
 * with id 1 routes taps back through _internalCallbackOnClick.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrinex.mobile.core.design.ImageViewBindings;
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.nestedviewmodel.CouponNestedItem;
import com.selrinex.mobile.selrinex.generated.callback.ClickCallback;
import com.selrinex.mobile.widget.FullWordEllipsisTextView;

public class CouponNestedItemBinding2 extends CouponNestedItemBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id alone; all four slots are views this binding writes
     * to.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener itemClickListener;

    /**
     * Bit 0x1 means the coupon item was replaced, bit 0x2 means a full invalidate; the initial -1
     * keeps hasPendingBindings true until the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public CouponNestedItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CouponNestedItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (FullWordEllipsisTextView) bindings[2]
            , (FullWordEllipsisTextView) bindings[3]
            );
        this.couponImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // Created once, so the same listener instance is attached on every full rebind; the 1 is
        // the sourceId that _internalCallbackOnClick receives.
        itemClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x2; both masks in executeBindings (0x3 and 0x2) include it, so a full
            // invalidate refreshes the item values and the listener together.
            mDirtyFlags = 2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 33 is the only variable this layout accepts; any other id returns false so the
            // caller can tell it was not applied.
            case 33:
                setCouponItem((CouponNestedItem) variable);
                return true;
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    public void setCouponItem(@Nullable CouponNestedItem CouponItem) {
        // Stored before the flag is set so the pass triggered by requestRebind sees the new item;
        // there is no updateRegistration, so changes inside the item reach the views only when
        // setCouponItem or invalidateAll runs again.
        this.couponItem = CouponItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing inside the lock means a flag set by another thread after
            // this point survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CouponNestedItem couponItem = this.couponItem;
        String couponItemImageURL = null;
        int couponItemValidThruDateVisibility = 0;
        String couponItemItemName = null;
        int couponItemFallbackImageResource = 0;
        String couponItemValidThruDate = null;
        CharSequence couponItemTitle = null;

        // With a null item the locals keep their defaults, so the views get null text, a null URL
        // with fallback resource 0, and visibility 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0 && couponItem != null) {
            couponItemImageURL = couponItem.getImageURL();
            couponItemValidThruDate = couponItem.getValidThruDate(getRoot().getContext());
            couponItemFallbackImageResource = couponItem.getFallbackImageResource();
            couponItemValidThruDateVisibility = couponItem.getValidThruDateVisibility();
            couponItemTitle = couponItem.getTitle();
            couponItemItemName = couponItem.getItemName();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setContentDescription is absent below SDK level 4, hence the guard.
            if (getBuildSdkInt() >= 4) {
                this.couponImage.setContentDescription(couponItemItemName);
            }
            // Loading goes through the project's ImageViewBindings helper, which receives the URL
            // together with the fallback resource id.
            ImageViewBindings.loadErrorImage(this.couponImage, couponItemImageURL, couponItemFallbackImageResource);
            TextViewBindingAdapter.setText(this.titleText, couponItemTitle);
            TextViewBindingAdapter.setText(this.descriptionText, couponItemValidThruDate);
            this.descriptionText.setVisibility(couponItemValidThruDateVisibility);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener never changes for the life of the binding, so it is attached only on a
            // full invalidate and not when just the item changes (mask 0x2 excludes 0x1).
            this.rootLayout.setOnClickListener(itemClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        CouponNestedItem couponItem = this.couponItem;
        // Taps that arrive while no item is set are dropped.
        if (couponItem != null) {
            couponItem.onItemTapped();
        }
    }
}

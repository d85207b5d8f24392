/*
 * Binds one WeeklyAdNestedItem to a ConstraintLayout root with a title, an image and a view whose
 * visibility comes from the item. It forwards taps on the root to the item. setItem stores the
 * item, sets bit 0x1 and requests a rebind. executeBindings then copies and clears the flags under
 * the lock and updates only what the flags select. The root's click listener is installed once on
 * the first rebind, through bit 0x2, and routes to _internalCallbackOnClick, which calls
 * onItemTapped.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class WeeklyAdItemBinding2 extends WeeklyAdItemBinding implements com.selrinex.mobile.selrinex.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public WeeklyAdItemBinding2(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // sViewsWithIds is null, so all four slots are filled from the views' layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WeeklyAdItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 2, 1 and 3 in its own parameter order: a
        // FullWordEllipsisTextView, an ImageView and a TextView.
        super(bindingComponent, root, 0
            , (com.selrinex.mobile.widget.FullWordEllipsisTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.itemTitle.setTag(null);
        this.itemImage.setTag(null);
        this.itemPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.selrinex.mobile.selrinex.generated.callback.ClickCallback(this, 1);
        // The callback is created before invalidateAll, so it exists by the time the first rebind
        // installs it. It gets this binding as its listener and source id 1, which the click
        // handler does not check.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here. Because 0x2 & 3 is non-zero, the item texts are still
                // refreshed on the next rebind, and the click listener is reinstalled.
                mDirtyFlags = 0x2L;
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
        // Id 33 is the only variable this binding knows. A value of another type throws
        // ClassCastException from the cast, and any other id returns false.
        if (33 == variableId) {
            setItem((com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.nestedviewmodel.WeeklyAdNestedItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.nestedviewmodel.WeeklyAdNestedItem item) {
        // The field is written before the flag is set, so a rebind that sees bit 0x1 reads the new
        // item.
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers registered for property 33 on this binding are told the item changed before
        // the rebind is scheduled.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset inside the lock, so a setItem that arrives while binding sets
        // a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.nestedviewmodel.WeeklyAdNestedItem item = this.item;
        java.lang.String itemTitle = null;
        java.lang.String itemImageUrl = null;
        // The defaults apply when the item is null: a null title and image URL, and visibility 0,
        // which is View.VISIBLE.
        int itemPriceVisibility = 0;

        // The mask 3 covers both bits. On the first pass the flags are 0x2 and 0x2 & 3 = 2, so the
        // views are filled. After setItem the flags are 0x1 and 0x1 & 3 = 1, so they are refreshed
        // again.
        if ((dirtyFlags & 3) != 0) {

                if (item != null) {
                    // read item.getTitle()
                    itemTitle = item.getTitle();
                    // read item.getImageUrl()
                    itemImageUrl = item.getImageUrl();
                    // read item.getSneakPeekVisibility()
                    itemPriceVisibility = item.getSneakPeekVisibility();
                }
        }
        // batch finished
        if ((dirtyFlags & 2) != 0) {

            // This runs only when bit 0x2 is set, which happens only through invalidateAll. A
            // later setItem (0x1 & 2 = 0) does not reinstall the listener.
            this.mboundView0.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 3) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, itemTitle);
            com.selrinex.mobile.core.design.ImageViewBindings.loadImage(this.itemImage, itemImageUrl);
            // The itemPrice view's visibility comes from getSneakPeekVisibility, so the value must
            // be one of the View visibility constants.
            this.itemPrice.setVisibility(itemPriceVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.nestedviewmodel.WeeklyAdNestedItem item = this.item;



        // item is read once into a local so that a concurrent setItem(null) cannot null it
        // between check and call; a tap with no item does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.onItemTapped();
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

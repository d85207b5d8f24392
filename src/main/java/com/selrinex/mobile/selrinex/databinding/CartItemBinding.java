/*
 * Binds one cart row (card, image, title and subtitle) to a ChangeFulfillmentPreviewDecorator.
 * setCartItem, or setVariable with id 33, stores the item, sets dirty bit 0x1 and schedules a
 * rebind. executeBindings then reads the product name, thumbnail URL and description, error image
 * and status from the item and writes them into the four views. Every view carries an expression,
 * so no id table is needed and all four are found by their binding tags.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CartItemBinding extends com.selrinex.mobile.selrinex.databinding.ChangeFulfillmentProductListItemPreviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, the tagged views fill slots 0 to 3: card, image, title and subtitle,
        // as the casts below show.
        sViewsWithIds = null;
    }

    public CartItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CartItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Each captured view has its layout binding tag cleared.
        this.card.setTag(null);
        this.titleText.setTag(null);
        this.imageView.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 33 is the only variable this layout accepts; any other id returns false so the caller
        // can tell it was not applied.
        if (33 == variableId) {
            setCartItem((com.selrinex.mobile.selrinex.activity.cart.ChangeFulfillmentPreviewDecorator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCartItem(@Nullable com.selrinex.mobile.selrinex.activity.cart.ChangeFulfillmentPreviewDecorator CartItem) {
        this.cartItem = CartItem;
        synchronized(this) {
            // OR rather than assignment, so a pending full-invalidate bit 0x2 is not dropped.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cartItemImageContentDescription = null;
        java.lang.String cartItemImageUrl = null;
        int cartItemErrorImageRes = 0;
        java.lang.Integer cartItemSubtitleRes = null;
        int cartItemSubtitleResUnboxed = 0;
        java.lang.String cartItemTitle = null;
        com.selrinex.mobile.selrinex.activity.cart.ChangeFulfillmentPreviewDecorator cartItem = this.cartItem;

        // Mask 0x3 covers both a new item (0x1) and a full invalidate (0x2), so the first pass
        // after construction also reads the item.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value keeps its default: null title, URL, description and
                // status, and error resource 0.
                if (cartItem != null) {
                    // read cartItem.getThumbnailDescription()
                    cartItemImageContentDescription = cartItem.getThumbnailDescription();
                    // read cartItem.getErrorImageResource()
                    cartItemErrorImageRes = cartItem.getErrorImageResource();
                    // read cartItem.getProductName()
                    cartItemTitle = cartItem.getProductName();
                    // read cartItem.getThumbnailUrl()
                    cartItemImageUrl = cartItem.getThumbnailUrl();
                    // read cartItem.getStatus()
                    cartItemSubtitleRes = cartItem.getStatus();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(cartItem.getStatus())
                cartItemSubtitleResUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(cartItemSubtitleRes);
        }
        // Reads above and writes below use the same mask. The status Integer was unboxed by
        // safeUnbox, which turns null into 0, and is passed to setText as a string resource id.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, cartItemTitle);
            // The loader receives the thumbnail URL together with the error image resource from
            // the item.
            com.selrinex.mobile.core.design.ImageViewBindings.loadErrorImage(this.imageView, cartItemImageUrl, cartItemErrorImageRes);
            this.subtitleText.setText(cartItemSubtitleResUnboxed);
            // The content description is written only when getBuildSdkInt() reports at least 4.
            if (getBuildSdkInt() >= 4) {
                this.imageView.setContentDescription(cartItemImageContentDescription);
            }
        }
    }
    /**
     * Every bit is set at start; the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cartItem
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Holds the views of one cart item preview card and the @Bindable cartItem field. The card wraps a
 * view already inflated from change_fulfillment_product_list_item_preview through bind.
 * getCartItem only reads the protected field. setCartItem is abstract, so writing that field and
 * refreshing the views are left to the concrete subclass.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.cart.ChangeFulfillmentPreviewDecorator;

/**
 * Binds one cart item preview card. Call setCartItem to fill the view from a ChangeFulfillmentPreviewDecorator.
 */
public abstract class ChangeFulfillmentProductListItemPreviewBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView subtitleText;

    @Bindable
    protected ChangeFulfillmentPreviewDecorator cartItem;

    protected ChangeFulfillmentProductListItemPreviewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialCardView card, TextView titleText, ImageView imageView,
            TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.titleText = titleText;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
    }

    /**
     * The argument may be null, so the concrete setter has to handle a card with no item.
     */
    public abstract void setCartItem(@Nullable ChangeFulfillmentPreviewDecorator cartItem);

    @Nullable
    public ChangeFulfillmentPreviewDecorator getCartItem() {
        return cartItem;
    }

    public static ChangeFulfillmentProductListItemPreviewBinding bind(@NonNull View view) {
        // Passes the default binding component, which is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChangeFulfillmentProductListItemPreviewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds the view against this layout id and casts the result. The view must be the root of
        // a change_fulfillment_product_list_item_preview layout, or the bind or the cast fails.
        return (ChangeFulfillmentProductListItemPreviewBinding)bind(component, view, R.layout.change_fulfillment_product_list_item_preview);
    }
}

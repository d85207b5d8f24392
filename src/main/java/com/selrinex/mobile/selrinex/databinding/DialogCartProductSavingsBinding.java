/*
 * Gives the cart product savings dialog typed access to its close button, product image, price and
 * savings texts, the two badges and the savingsList recycler view. The inflate overloads pass the
 * caller's parent and attach flag straight to inflateInternal, so the dialog decides whether the
 * view joins a parent. The constructor is called from the generated subclass and maps layout
 * arguments onto fields whose names differ from the parameter names. No binding variables are
 * declared, so the dialog fills every view itself.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base binding for the cart product savings dialog (dialog_cart_product_savings). Both barriers and both
 * spacers are passed in but not stored as fields; the fields carry the names the dialog reads (cartLabel is
 * the offers-applied line).
 */
public abstract class DialogCartProductSavingsBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Receives the closeButton argument. Several fields here are named differently from their
     * constructor parameters, so search by field name when changing the layout.
     */
    @NonNull
    public final android.widget.ImageButton close;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView productTitle;
    @NonNull
    public final android.widget.ImageView productImage;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView priceText;
    /**
     * Filled from the savingsText parameter; productUnitPrice below comes from unitPriceText.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView productSavingsTotal;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView productUnitPrice;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView offersApplied;
    /**
     * Both badges are plain View, so any type-specific call needs a cast.
     */
    @NonNull
    public final android.view.View productSaleBadge;
    @NonNull
    public final android.view.View productMperksBadge;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView savingsList;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView expiryText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView footerText;

    /**
     * Parameters follow the order the generated subclass passes them in. Moving one shifts every
     * later argument onto the wrong field, and because many share the MaterialTextView type, such
     * a shift still compiles.
     */
    protected DialogCartProductSavingsBinding(Object _bindingComponent, View _root, int _localFieldCount
 , androidx.constraintlayout.widget.Barrier topBarrier
 , androidx.constraintlayout.widget.Barrier bottomBarrier
 , android.widget.ImageButton closeButton
 , android.view.View headerSpacer
 , android.view.View footerSpacer
 , com.google.android.material.textview.MaterialTextView titleText
 , android.widget.ImageView productImage
 , com.google.android.material.textview.MaterialTextView priceText
 , com.google.android.material.textview.MaterialTextView savingsText
 , com.google.android.material.textview.MaterialTextView unitPriceText
 , com.google.android.material.textview.MaterialTextView cartLabel
 , androidx.recyclerview.widget.RecyclerView savingsList
 , com.google.android.material.textview.MaterialTextView expiryText
 , com.google.android.material.textview.MaterialTextView footerText
 , android.view.View productSaleBadge
 , android.view.View productMperksBadge
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = closeButton;
        this.productTitle = titleText;
        this.productImage = productImage;
        this.priceText = priceText;
        this.productSavingsTotal = savingsText;
        this.productUnitPrice = unitPriceText;
        this.offersApplied = cartLabel;
        this.productSaleBadge = productSaleBadge;
        this.productMperksBadge = productMperksBadge;
        this.savingsList = savingsList;
        this.expiryText = expiryText;
        this.footerText = footerText;
    }

    /**
     * Passes root and attachToRoot through unchanged. With a non-null root and false, the root
     * only supplies layout params; with true, the inflated view is added to root.
     */
    @NonNull
    public static DialogCartProductSavingsBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload takes an explicit component; the three-argument version passes
     * DataBindingUtil's default one.
     */
    @Deprecated
    @NonNull
    public static DialogCartProductSavingsBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable Object dataBindingComponent) {
        return (DialogCartProductSavingsBinding)androidx.databinding.ViewDataBinding.<DialogCartProductSavingsBinding>inflateInternal(inflater, com.selrinex.mobile.selrinex.R.layout.dialog_cart_product_savings, root, attachToRoot, dataBindingComponent);
    }
}

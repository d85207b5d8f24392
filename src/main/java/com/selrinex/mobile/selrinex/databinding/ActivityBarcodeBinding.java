/*
 * Gives typed access to the barcode screen's views. A subclass passes the inflated views to the
 * protected constructor, which keeps four of them in public final fields. The static inflate
 * methods build an instance from the activity_barcode layout through the data binding runtime.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.R;

public abstract class ActivityBarcodeBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final android.widget.ImageView barcodeImage;
    @NonNull
    public final com.selrinex.mobile.widget.MPerksBarcodeView barcodeView;
    @NonNull
    public final FrameLayout barcodeContainer;

    /**
     * Takes the binding component, the root view and the number of observed local fields for
     * ViewDataBinding, then one argument per view of the layout in layout order.
     */
    protected ActivityBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button
        , android.widget.ImageView barcodeImage
        , com.selrinex.mobile.widget.MPerksBarcodeView barcodeView
        , View toolbarLayout
        , androidx.constraintlayout.widget.ConstraintLayout barcodeToolbar
        , FrameLayout barcodeContainer
        , android.widget.ImageView toolbarImageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.barcodeImage = barcodeImage;
        this.barcodeView = barcodeView;
        this.barcodeContainer = barcodeContainer;
    }

    @NonNull
    public static ActivityBarcodeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses whatever default component was set on DataBindingUtil, which is null if none was
        // set.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBarcodeBinding inflate(@NonNull android.view.LayoutInflater inflater,  @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToParent false, so the caller must attach the returned
        // root view itself.
        return (ActivityBarcodeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_barcode, null, false, bindingComponent);
    }
}

/*
 * Inflates a barcode card layout and exposes its barcode, logo and icon images, its title, number
 * and caption texts, a progress bar, a divider and two ConstraintLayout groups. Inflating takes
 * the same two steps as the other bindings, ending in inflateInternal with
 * R.layout.view_mperks_barcode. Through detailsGroup and footerGroup, callers can show or hide
 * whole sets of referenced views with a single visibility change.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public abstract class ViewMperksBarcodeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView barcodeImage;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final Group detailsGroup;
    @NonNull
    public final View divider;
    @NonNull
    public final Group footerGroup;
    @NonNull

    public final ImageView iconImage;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView numberText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView titleText;

    /**
     * The mapping is positional with repeated types. textView, textView2 and textView3 become
     * titleText, numberText and captionText. imageView, imageView2 and imageView3 become
     * barcodeImage, logoImage and iconImage. group and group2 become detailsGroup and footerGroup.
     */
    protected ViewMperksBarcodeBinding(Object o, View view, int i, TextView textView, Group group, ImageView imageView, ImageView imageView2, TextView textView2, TextView textView3, Group group2, View view2, ProgressBar progressBar, ImageView imageView3) {
        super(o, view, i);
        this.titleText = textView;
        this.detailsGroup = group;
        this.barcodeImage = imageView;
        this.logoImage = imageView2;
        this.numberText = textView2;
        this.captionText = textView3;
        this.footerGroup = group2;
        this.divider = view2;
        this.progressBar = progressBar;
        this.iconImage = imageView3;
    }

    @NonNull
    public static ViewMperksBarcodeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMperksBarcodeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // The cast narrows the ViewDataBinding returned by inflateInternal to this class.
        return (ViewMperksBarcodeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_mperks_barcode, viewGroup, attachToRoot, component);
    }
}

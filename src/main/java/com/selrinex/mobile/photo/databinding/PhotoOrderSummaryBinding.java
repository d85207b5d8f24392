/*
 * Declares the public views of the order-summary binding and its two bindable variables, an order
 * view model and a landing callback. The setters and all binding logic are left to the concrete
 * subclass. The subclass setters write the protected variable fields, which are then read when
 * views are rebound or when a view is clicked.
 */
package com.selrinex.mobile.photo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.photo.viewmodel.PhotoLandingViewModel;
import com.selrinex.mobile.photo.viewmodel.PhotoOrderViewModel;

public abstract class PhotoOrderSummaryBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected PhotoOrderViewModel mViewModel;

    /**
     * Read only when the layout is clicked, to open an order's detail. It is not read when views
     * are refreshed.
     */
    @Bindable
    protected PhotoLandingViewModel.PhotoLandingViewCallback mItemViewModel;

    // views

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Receives every view the layout maps, in a fixed parameter order that the subclass
     * constructor must follow when it casts its bindings array.
     */
    protected PhotoOrderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, TextView titleText,
                                       TextView subtitleText, TextView priceText, ImageView orderNextItem, ImageView image,
                                       TextView labelText, TextView orderTotalLabel, Guideline verticalGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.image = image;
        this.labelText = labelText;
    }

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView labelText;

    /**
     * The implementation stores the model and schedules a rebind, so passing null clears the bound
     * texts and icon.
     */
    public abstract void setViewModel(@Nullable PhotoOrderViewModel viewModel);

    /**
     * The implementation stores the callback; a null callback makes clicks do nothing.
     */
    public abstract void setItemViewModel(@Nullable PhotoLandingViewModel.PhotoLandingViewCallback itemViewModel);

}

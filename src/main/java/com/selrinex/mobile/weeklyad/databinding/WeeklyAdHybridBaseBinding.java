/*
 * Defines the shape shared by hybrid-view bindings: public references to every view that code
 * outside the binding may touch, and a bindable WeeklyAdViewModel. A subclass maps the layout,
 * passes the views into the constructor in a fixed order and implements setViewModel. The fields
 * are final and set once, so they stay bound to the views of one inflated layout.
 */
package com.selrinex.mobile.weeklyad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selrinex.mobile.weeklyad.viewmodel.WeeklyAdViewModel;

/**
 * Code that holds a hybrid binding, such as the page binding, works through this type and not
 * through the concrete subclass.
 */
public abstract class WeeklyAdHybridBaseBinding extends ViewDataBinding {
    @NonNull
    public final View fadeView;
    @NonNull
    public final View shadowView;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final View overlay;
    @NonNull
    public final ConstraintLayout bottomSheet;
    @NonNull
    public final FrameLayout headerFrame;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView previousButton;
    @NonNull
    public final ImageView nextButton;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Protected, so a subclass can read it in its bind and click code; setViewModel in the
     * subclass is what writes it.
     */
    @Bindable
    protected WeeklyAdViewModel mViewModel;

    /**
     * The subclass passes the views positionally, so the argument order here must match the order
     * of its casts or the fields will point at the wrong views.
     */
    protected WeeklyAdHybridBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View fadeView
        , View shadowView
        , ImageView closeIcon
        , Guideline topGuideline
        , Guideline bottomGuideline
        , View overlay
        , ConstraintLayout bottomSheet
        , FrameLayout headerFrame
        , ImageView shareIcon
        , RecyclerView recyclerView
        , TextView titleText
        , ImageView previousButton
        , ImageView nextButton
        , ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fadeView = fadeView;
        this.shadowView = shadowView;
        this.closeIcon = closeIcon;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.overlay = overlay;
        this.bottomSheet = bottomSheet;
        this.headerFrame = headerFrame;
        this.shareIcon = shareIcon;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.viewPager = viewPager;
    }
    /**
     * Each subclass decides how a new view model is observed and which dirty bits it sets.
     */
    public abstract void setViewModel(@Nullable WeeklyAdViewModel viewModel);

}

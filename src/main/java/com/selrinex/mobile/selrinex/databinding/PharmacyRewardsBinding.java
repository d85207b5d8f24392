/*
 * Gives typed access to the pharmacy rewards screen's texts, button, images, divider and progress
 * view through public final fields, which the protected constructor fills. It also holds a
 * bindable view model and listener, which subclasses set through the two abstract setters. The
 * constructor receives every view of the layout in order, including the toolbar, containers and
 * cards.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.selrinex.mobile.selrinex.activity.rewards.listeners.PharmacyViewModelListener;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.pharmacy.PharmacyRewardViewModel;

public abstract class PharmacyRewardsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView headingText;
    /**
     * Protected so that the subclass implementing setPharmacyListener can store the listener here.
     */
    @Bindable
    protected PharmacyViewModelListener pharmacyListener;
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final View dividerView;
    /**
     * Holds the view model that the subclass stores through setPharmacyViewModel.
     */
    @Bindable
    protected PharmacyRewardViewModel pharmacyViewModel;
    @NonNull
    public final com.selrinex.mobile.widget.ProgressView progressView;

    protected PharmacyRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.MaterialToolbar toolbar
        , View dividerView
        , FrameLayout content
        , androidx.core.widget.NestedScrollView contentScrollView
        , LinearLayout contentContainer
        , TextView headingText
        , TextView bodyText
        , com.google.android.material.card.MaterialCardView detailCard
        , TextView detailText
        , TextView captionText
        , Button actionButton
        , com.google.android.material.card.MaterialCardView contentCard
        , ImageView logoImage
        , ImageView iconImage
        , View imageDivider
        , LinearLayout pharmacyListLayout
        , com.selrinex.mobile.widget.ProgressView progressView
    ) {
        // ViewDataBinding receives the component, root and observed-field count first; the view
        // fields are final, so they can only be assigned in this constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.headingText = headingText;
        this.bodyText = bodyText;
        this.detailText = detailText;
        this.captionText = captionText;
        this.actionButton = actionButton;
        this.logoImage = logoImage;
        this.iconImage = iconImage;
        this.dividerView = imageDivider;
        this.progressView = progressView;
    }

    /**
     * Both setters accept null, and how null is handled is left to the implementing subclass.
     */
    public abstract void setPharmacyViewModel(@Nullable PharmacyRewardViewModel pharmacyViewModel);

    public abstract void setPharmacyListener(@Nullable PharmacyViewModelListener pharmacyListener);
}

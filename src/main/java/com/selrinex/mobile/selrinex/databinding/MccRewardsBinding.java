/*
 * Declares the views and two bindable variables of an MCC rewards layout. A subclass passes the
 * inflated views to the protected constructor, which keeps four of them. The subclass also
 * implements the two abstract setters that store a listener and a view model for the layout.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.selrinex.mobile.selrinex.activity.rewards.listeners.ExpiryCreditsListener;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.meijercreditcard.InProgressMccViewModel;

public abstract class MccRewardsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final RelativeLayout rewardsContainer;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    /**
     * The bindable fields are protected so that the subclass implementing the setters can assign
     * them directly.
     */
    @Bindable
    protected ExpiryCreditsListener mccListener;
    @Bindable
    protected InProgressMccViewModel mccViewModel;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final com.selrinex.mobile.selrinex.activity.rewards.view.CircleProgressGauge progressGauge;

    protected MccRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View creditCardHeader
        , View creditCardLongFormat
        , RelativeLayout rewardsContainer
        , TextView creditCardLabel
        , LinearLayout creditCardLabelPill
        , ImageView creditCardIcon
        , TextView creditCardSubtitle
        , View creditCardHeaderDivider
        , View creditCardTierIconDivider
        , TextView creditCardTier
        , androidx.cardview.widget.CardView badgeCard
        , TextView titleText
        , androidx.cardview.widget.CardView cobadgeCard
        , com.selrinex.mobile.selrinex.activity.rewards.view.CircleProgressGauge progressGauge
        , FrameLayout progressGaugeContainer
        , TextView value
    ) {
        // The base class receives the component, root and count of observed local fields before
        // any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.rewardsContainer = rewardsContainer;
        this.cardView = badgeCard;
        this.titleText = titleText;
        this.progressGauge = progressGauge;
    }

    /**
     * Both setters accept null; what happens on null is left to the implementing subclass.
     */
    public abstract void setMccViewModel(@Nullable InProgressMccViewModel mccViewModel);

    public abstract void setMccListener(@Nullable ExpiryCreditsListener mccListener);
}

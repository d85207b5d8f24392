/*
 * Gives typed access to the points rewards screen: the header, progress and balance views, an
 * action button, cards and several texts. The protected constructor stores these in public final
 * fields. It also keeps the included toolbar layout as its own nested binding. The points view
 * model and listener are bindable fields that subclasses assign through the two abstract setters.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.selrinex.mobile.selrinex.activity.rewards.listeners.RewardsActionListener;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.RewardViewModel;

public abstract class PointsRewardsBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The included toolbar layout is held as a binding object rather than a view, so its views are
     * reached through this nested binding.
     */
    @NonNull
    public final RewardsBinding7 toolbarLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final android.widget.ImageView headerImage;
    @NonNull
    public final com.selrinex.mobile.selrinex.activity.rewards.view.PointProgressView pointProgress;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final com.google.android.material.card.MaterialCardView detailsCard;
    @NonNull
    public final TextView helpText;
    /**
     * Protected so that the subclass implementing setPointsListener can store the listener
     * directly.
     */
    @Bindable
    protected RewardsActionListener pointsListener;
    /**
     * Assigned by the subclass through setPointsViewModel.
     */
    @Bindable
    protected RewardViewModel pointsViewModel;
    @NonNull
    public final com.google.android.material.card.MaterialCardView summaryCard;
    @NonNull
    public final TextView rewardText;
    @NonNull
    public final TextView expiryText;
    @NonNull
    public final TextView footerText;

    /**
     * The arguments arrive in layout order, with the included layout's binding among the views.
     * ViewDataBinding is initialised before the final fields are assigned.
     */
    protected PointsRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.MaterialToolbar toolbar
        , View dividerView
        , com.google.android.material.card.MaterialCardView dividerCard
        , RewardsBinding7 toolbarLayout
        , TextView titleText
        , android.widget.ImageView headerImage
        , com.selrinex.mobile.selrinex.activity.rewards.view.PointProgressView pointProgress
        , TextView balanceText
        , Button actionButton
        , com.google.android.material.card.MaterialCardView detailsCard
        , TextView helpText
        , com.google.android.material.card.MaterialCardView summaryCard
        , com.google.android.material.card.MaterialCardView transitionCard
        , TextView rewardText
        , TextView expiryText
        , TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.titleText = titleText;
        this.headerImage = headerImage;
        this.pointProgress = pointProgress;
        this.balanceText = balanceText;
        this.actionButton = actionButton;
        this.detailsCard = detailsCard;
        this.helpText = helpText;
        this.summaryCard = summaryCard;
        this.rewardText = rewardText;
        this.expiryText = expiryText;
        this.footerText = footerText;
    }

    /**
     * Both setters accept null, and what null does is decided by the implementing subclass.
     */
    public abstract void setPointsViewModel(@Nullable RewardViewModel pointsViewModel);

    public abstract void setPointsListener(@Nullable RewardsActionListener pointsListener);
}

/*
 * Gives a reward detail screen typed access to its texts, image, buttons and card, and declares
 * two bindable variables, an AvailableRewardViewModel and a RewardsActionListener. Callers set
 * these through setViewModel and setListener, which the concrete subclass implements. The
 * protected m-prefixed fields hold the values for that subclass's binding code. The constructor
 * keeps only some of the views it is passed.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class RewardsDetailBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView expiryText;
    @NonNull
    public final android.widget.TextView valueText;
    @NonNull
    public final android.widget.ImageView rewardImage;
    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final android.widget.Button claimButton;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final android.widget.TextView footerText;

    /**
     * Two MaterialCardView parameters arrive, cardView and card, and the cardView field is
     * assigned from card. The cardView argument, toolbar, spacer and the layout containers get no
     * field. Many parameters share TextView, so moving one still compiles but routes views to the
     * wrong fields.
     */
    protected RewardsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
 , com.google.android.material.appbar.MaterialToolbar toolbar
 , android.view.View spacer
 , android.widget.TextView titleText
 , android.widget.TextView subtitleText
 , com.google.android.material.card.MaterialCardView cardView
 , android.widget.TextView expiryText
 , android.widget.TextView valueText
 , android.widget.ImageView rewardImage
 , com.google.android.material.button.MaterialButton actionButton
 , com.google.android.material.card.MaterialCardView card
 , android.widget.Button claimButton
 , android.widget.RelativeLayout givenLayout
 , com.google.android.material.card.MaterialCardView expiryLayout
 , android.widget.TextView statusText
 , android.widget.LinearLayout footerLayout
 , android.widget.TextView descriptionText
 , android.widget.TextView footerText
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.expiryText = expiryText;
        this.valueText = valueText;
        this.rewardImage = rewardImage;
        this.actionButton = actionButton;
        this.cardView = card;
        this.claimButton = claimButton;
        this.statusText = statusText;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
    }

    public abstract void setViewModel(@Nullable com.selrinex.mobile.selrinex.activity.rewards.viewmodel.AvailableRewardViewModel viewModel);

    @Bindable
    protected com.selrinex.mobile.selrinex.activity.rewards.viewmodel.AvailableRewardViewModel mViewModel;
    public abstract void setListener(@Nullable com.selrinex.mobile.selrinex.activity.rewards.listeners.RewardsActionListener listener);

    @Bindable
    protected com.selrinex.mobile.selrinex.activity.rewards.listeners.RewardsActionListener mListener;
}

/*
 * Abstract binding for a reward detail layout that exposes its title, description, action button
 * and toolbar and holds a RewardsViewModel. A concrete subclass provides the setter that feeds the
 * model into the views.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.selrinex.mobile.selrinex.activity.rewards.RewardsViewModel;
import com.selrinex.mobile.widget.SpannableTextView;

public abstract class RewardDetailBinding3 extends ViewDataBinding {

    @Bindable
    protected RewardsViewModel rewardsViewModel;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final SpannableTextView descriptionView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Assigns each kept view to its final field once. Subclasses must pass views in this parameter
     * order, because several parameters share a type.
     */
    protected RewardDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout detailLayout, ImageView imageView, TextView subtitleView, Button actionButton, TextView titleView, SpannableTextView descriptionView, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.toolbar = toolbar;
    }

    /**
     * Declared abstract, so every concrete subclass must supply how a model reaches
     * rewardsViewModel and the views.
     */
    public abstract void setRewardsViewModel(@Nullable RewardsViewModel rewardsViewModel);
}

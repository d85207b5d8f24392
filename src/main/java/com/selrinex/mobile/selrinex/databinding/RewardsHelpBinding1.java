package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.selrinex.mobile.selrinex.activity.rewards.RewardsActionsHandler;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.help.AutoStartInstruction;

/**
 * Binding of activity_rewards_help, written from its concrete binding RewardsHelpBinding: the help
 * screen's toolbar, its four actions (buttons) and its texts, with the help instruction and the
 * screen's action handler as variables.
 */
public abstract class RewardsHelpBinding1 extends ViewDataBinding {
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final ScrollView helpContainer;
    @NonNull
    public final LinearLayout howDoRewardsWorkContainer;
    @NonNull
    protected final Button mHelpActionButton;
    @NonNull
    protected final Button mRewardShows;
    @NonNull
    protected final Button mRR;
    @NonNull
    protected final Button mShow;
    @NonNull
    protected final TextView mLookupRs;
    @NonNull
    protected final TextView mRewardNumber;
    @NonNull
    protected final TextView mRewardsInfo;

    @Bindable
    protected AutoStartInstruction mHelpViewModel;

    @Bindable
    protected RewardsActionsHandler mScanViewModel;

    protected RewardsHelpBinding1(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialToolbar toolbar, Button helpActionButton, ScrollView helpContainer,
            LinearLayout howDoRewardsWorkContainer, Button rewardShows, Button rR, TextView lookupRs,
            Button show, TextView rewardNumber, TextView rewardsInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.mHelpActionButton = helpActionButton;
        this.helpContainer = helpContainer;
        this.howDoRewardsWorkContainer = howDoRewardsWorkContainer;
        this.mRewardShows = rewardShows;
        this.mRR = rR;
        this.mLookupRs = lookupRs;
        this.mShow = show;
        this.mRewardNumber = rewardNumber;
        this.mRewardsInfo = rewardsInfo;
    }

    public abstract void setHelpViewModel(@Nullable AutoStartInstruction helpViewModel);

    public abstract void setRewardsViewModel(@Nullable RewardsActionsHandler rewardsViewModel);
}

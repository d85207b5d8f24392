/*
 * Shows the earned page of the rewards screen. fetchRewards loads earned and redeemed rewards off
 * the main thread, hands them to the shared adapter, and reports success or failure to the base
 * class through onRewardsLoaded. A tap opens either a reward detail screen with a shared-element
 * transition or one of the digital receipts screens, and most taps also log a tracking event. Each
 * time the page becomes visible it acknowledges earned-reward notifications through the
 * notifications data source, so that field must be assigned before then.
 */
package com.selrinex.mobile.selrinex.activity.rewards.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.core.analytics.tracking.TrackingFactory;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.DigitalReceiptsIntents;
import com.selrinex.mobile.selrinex.activity.rewards.RewardsIntents;
import com.selrinex.mobile.selrinex.activity.rewards.listeners.RewardSelectionListener;
import com.selrinex.mobile.selrinex.activity.rewards.model.EarnedReward;
import com.selrinex.mobile.selrinex.activity.rewards.model.RewardPage;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.EarnedRewardItem;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.RewardItem;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.PharmacyProgramViewModel2;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.meijercreditcard.MccProgramViewModel;
import com.selrinex.mobile.selrinex.async.commands.mPerks.MperksNotificationsDataSource;
import com.selrinex.mobile.selrinex.databinding.PercentProgressListBinding;
import com.selrinex.mobile.selrinex.databinding.RedeemedRewardCardBinding;
import com.selrinex.mobile.selrinex.databinding.ViewEarnedRewardCardBinding;
import com.selrinex.mobile.serverapi.response.rewards.EarnedRewardsResponse;
import com.selrinex.mobile.utils.AccessibilityUtils;
import com.selrinex.mobile.utils.TransitionUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EarnedRewardsFragment extends HiltEarnedRewardsBaseFragment implements RewardSelectionListener {
    /**
     * Package-private so that EarnedRewardsFragmentMembersInjector can assign it, and it must be
     * set before acknowledgeEarnedRewards runs.
     */
    MperksNotificationsDataSource notificationsDataSource;

    /**
     * Builds the shared-element list for the detail transition. With accessibility on it is
     * [reward_card, reward_image], otherwise only [reward_image], so the whole card joins the
     * transition only when accessibility is enabled.
     */
    @NonNull
    private List<View> collectRewardViews(ViewDataBinding binding) {
        List<View> sharedElements = new ArrayList<>();
        if (AccessibilityUtils.isEnabled()) {
            sharedElements.add(binding.getRoot().findViewById(R.id.reward_card));
        }
        sharedElements.add(binding.getRoot().findViewById(R.id.reward_image));
        return sharedElements;
    }

    /**
     * The throwable is dropped, so the base class only learns that the load did not succeed and
     * gets no data.
     */
    private void onRewardsLoadFailed(Throwable throwable) {
        onRewardsLoaded(false, null, null);
    }

    @NonNull
    public static BaseRewardsFragment newInstance() {
        return new EarnedRewardsFragment();
    }

    /**
     * Data and summary reach the adapter only when the response has rewards, but the load is
     * reported as successful either way. An empty response therefore differs from a failure only
     * by the true flag.
     */
    private void handleRewardsResponse(@NonNull EarnedRewardsResponse response) {
        if (response.hasRewards()) {
            adapter.setEarnedRewards(response.getRewards(),
                                      response.getRedeemedRewards());
            dispatchSummary(response.getSummary());
        }
        onRewardsLoaded(true, null, null);
    }

    /**
     * Does nothing on this page, so credit-card program taps are ignored here.
     */
    @Override
    public void onMccProgramClicked(@NonNull MccProgramViewModel program,
                                    @Nullable ViewDataBinding binding) {
    }

    @Override
    public void trackScreenView() {
        // The page and the screen name use the same string, and the count is whatever
        // getRewardCount returns at the moment of the call.
        trackReceiptSubmitted("mperks: rewards: earned", "mperks: rewards: earned", "rewardsearned", getRewardCount());
    }

    @Override
    public void onRewardDetailClicked(@NonNull EarnedRewardItem rewardItem) {
        // A reward with a redeemed date opens the receipt detail for that date. Without one, the
        // general receipts screen opens instead.
        Intent rewardsHistoryIntent = rewardItem.getReward().getRedeemedDate() != null
                ? DigitalReceiptsIntents.createReceiptDetailIntent(requireContext(), rewardItem.getReward().getRedeemedDate())
                : DigitalReceiptsIntents.createIntent(requireContext());

        startActivity(rewardsHistoryIntent);

        // Logged after the activity starts, whichever intent was chosen.
        trackEvent(TrackingFactory.createPage("mperks: rewards: earned"),
                   TrackingFactory.createAction("event: mperks: rewards: earned: recently redeemed reward"));
    }

    protected void acknowledgeEarnedRewards() {
        // Sends the acknowledgement on the io scheduler and observes on the main thread. Both
        // callbacks are empty, so success and failure leave the page unchanged, and the
        // subscription is not stored in disposable.
        notificationsDataSource
                .acknowledge(MperksNotificationsDataSource.NotificationAckType.EARNED)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> { }, throwable -> { });
    }

    @Override
    protected @NonNull RewardPage getOtherPage() {
        // The counterpart of the EARNED page that getPage returns.
        return RewardPage.IN_PROGRESS;
    }

    @Override
    protected @NonNull RewardPage getPage() {
        return RewardPage.EARNED;
    }

    @Override
    protected void bindEmptyText(@NonNull PercentProgressListBinding binding) {
        // Sets the earned-specific empty message and hides both the list container and its header.
        binding.subtitleText.setText(R.string.rewards_empty_earned);
        binding.containerLayout.setVisibility(View.GONE);
        binding.listHeader.headerView.setVisibility(View.GONE);
    }

    @Override
    public void onRewardClicked(@NonNull RewardItem item, @Nullable ViewDataBinding binding) {
        // The cast requires every item routed here to carry an EarnedReward; any other reward type
        // throws ClassCastException.
        EarnedReward reward = (EarnedReward)item.getReward();
        Intent intent = RewardsIntents.createEarnedRewardDetailIntent(requireContext(), reward);
        ViewDataBinding detailsBinding;
        // Redeemed rows get the redeemed card layout and log no event, and every other type gets
        // the earned card layout and logs the detail-view event. Both layouts are inflated with no
        // parent and are not attached.
        if (item.getType() == PharmacyProgramViewModel2.RewardItemType.REDEEMED_REWARD) {
            detailsBinding = RedeemedRewardCardBinding.inflate(LayoutInflater.from(getContext()),
                                                                   null,
                                                                   false);
        } else {
            detailsBinding = ViewEarnedRewardCardBinding.inflate(LayoutInflater.from(getContext()),
                                                                 null,
                                                                 false);
            trackEvent(TrackingFactory.createPage("mperks: rewards: earned"),
                       TrackingFactory.createAction("event: mperks: rewards: earned: personalized: see detail view"));
        }
        // The transition uses views from the tapped row; the freshly inflated binding stands in
        // only when no row binding is passed.
        TransitionUtils.startTransition(resultLauncher, intent, this, collectRewardViews(binding != null ? binding : detailsBinding));
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        // Runs after the base visibility handling, so an acknowledgement goes out on every
        // onFragmentVisible call, not only the first.
        acknowledgeEarnedRewards();
    }

    @Override
    protected void fetchRewards() {
        // Stores the subscription in the inherited disposable field and replaces any earlier one.
        // The request runs on io, and both outcomes arrive on the main thread.
        disposable = rewardsRepository.getEarnedRewards()
                                      .subscribeOn(Schedulers.io())
                                      .observeOn(AndroidSchedulers.mainThread())
                                      .subscribe(this::handleRewardsResponse, this::onRewardsLoadFailed);
    }
}

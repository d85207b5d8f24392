/*
 * Drives the in-progress rewards page. fetchRewards reads the auto-start setting, treating an
 * error as true, stores it as the refresh flag, asks the listener to refresh, then loads the
 * in-progress rewards and applies them on the main thread to the adapter, the summary and the
 * expired-rewards list. Card clicks open detail screens with shared-element transitions built from
 * the clicked card's binding. The pharmacy and expired-rewards screens report back through their
 * own launchers, which update needsRefresh, the adapter or the expired-rewards state. Becoming
 * visible acknowledges notifications and may open the expired-rewards screen.
 */
package com.selrinex.mobile.selrinex.activity.rewards.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.core.analytics.tracking.TrackingFactory;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.rewards.RewardsIntents;
import com.selrinex.mobile.selrinex.activity.rewards.model.InProgressReward;
import com.selrinex.mobile.selrinex.activity.rewards.model.MccProgram;
import com.selrinex.mobile.selrinex.activity.rewards.model.PharmacyProgram;
import com.selrinex.mobile.selrinex.activity.rewards.model.RewardPage;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.PharmacyProgramViewModel;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.RewardItem;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.RewardViewModel;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.PharmacyProgramViewModel2;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.meijercreditcard.MccProgramViewModel;
import com.selrinex.mobile.selrinex.async.commands.mPerks.MperksNotificationsDataSource;
import com.selrinex.mobile.selrinex.databinding.MccRewardsBinding;
import com.selrinex.mobile.selrinex.databinding.CreditCardGaugeBinding;
import com.selrinex.mobile.selrinex.databinding.PercentProgressListBinding;
import com.selrinex.mobile.selrinex.databinding.RewardsPointsBinding;
import com.selrinex.mobile.selrinex.databinding.RewardsProgressCardBinding;
import com.selrinex.mobile.persistence.AppPrefManager;
import com.selrinex.mobile.serverapi.response.rewards.InProgressRewardsResponse;
import com.selrinex.mobile.utils.TransitionSupport;
import com.selrinex.mobile.utils.TransitionUtils;
import com.selrinex.mobile.widget.HeaderItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.SingleSource;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class InProgressRewardsFragment extends HiltRedeemedRewardsBaseFragment {

    /**
     * Set when the expired-rewards screen returns; after that the screen reopens only when
     * sessionManager reports a return from background.
     */
    private boolean expiredRewardsShown;

    /**
     * Expired rewards from the latest response; replaced on each load and cleared when the expired
     * screen returns, so the same list is not launched again.
     */
    @Nullable
    private List<InProgressReward> expiredRewards;

    /**
     * Last-updated time from the latest response, passed to the pharmacy and reward detail
     * screens; null before the first successful load.
     */
    private Date lastUpdated;

    /**
     * Package-private so InProgressRewardsFragment_MembersInjector in the same package can assign
     * it; the same holds for notificationsSource.
     */
    AppPrefManager sessionStore;

    MperksNotificationsDataSource notificationsSource;

    // region Intents

    private final ActivityResultLauncher<Intent> pharmacyLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPharmacyResult);

    /**
     * Both launchers are registered in field initializers because registerForActivityResult must
     * be called before the fragment is created.
     */
    private final ActivityResultLauncher<Intent> expiredRewardsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onExpiredRewardsResult);

    /**
     * Used inside flatMap: the auto-start value, or true after an error, becomes the refresh flag,
     * then the in-progress request becomes the next Single in the chain.
     */
    private SingleSource<InProgressRewardsResponse> reloadRewards(Boolean success) throws Exception {
        applyRefresh(success);

        return this.rewardsRepository.getInProgressRewards();
    }

    @NonNull
    public static BaseRewardsFragment newInstance() {
        return new InProgressRewardsFragment();
    }

    /**
     * The flag is always stored; the refresh request is sent only when a listener is attached.
     */
    private void applyRefresh(boolean refresh) {
        this.sessionStore.setRefreshFlag(refresh);

        if (rewardsListener != null) {
            rewardsListener.onRefreshRequested();
        }
    }

    // region View Model Handling

    private void onLoadError(Throwable throwable) {
        // The error is not inspected; the page reports a failed load with no MCC or pharmacy
        // program, while the adapter and expiredRewards keep their previous contents.
        onRewardsLoaded(false, null, null);
    }

    private void handleRewardsResponse(@NonNull InProgressRewardsResponse model) {
        this.lastUpdated = model.getRewardsLastUpdated();

        // A null rewards list is swapped for an empty one so the adapter always receives a list.
        if (model.getRewards() == null) {
            model.setRewards(new ArrayList<>());
        }

        this.adapter.setInProgressRewards(model.getRewards(), model.getPharmacy(), model.getMcc(), model.getRewardsLastUpdated());
        this.dispatchSummary(model.getSummary());
        this.expiredRewards = model.getExpiredRewards();

        // The expired-rewards screen is considered only when a listener exists and reports no
        // rewards; with no listener it is skipped.
        if (this.rewardsListener != null && !this.rewardsListener.hasRewards()) {
            this.showExpiredRewardsIfNeeded();
        }

        // Success is reported only after the adapter, summary and expired list are updated.
        this.onRewardsLoaded(true, model.getMcc(), model.getPharmacy());
    }

    @NonNull
    private List<View> collectCouponCardViews(CreditCardGaugeBinding _binding) {
        List<View> elements = new ArrayList<>();

        // The card container joins the shared elements only when TransitionSupport says
        // transitions are supported; the inner views are always included. The other collect
        // methods follow the same rule for their own card views.
        if (TransitionSupport.isSupported()) {
            elements.add(_binding.getRoot());
        }

        elements.add(_binding.titleText);
        elements.add(_binding.detailText);
        elements.add(_binding.balanceText);

        return elements;
    }

    @NonNull
    private List<View> collectMccCardViews(MccRewardsBinding _binding) {
        List<View> elements = new ArrayList<>();

        if (TransitionSupport.isSupported()) {
            elements.add(_binding.cardView);
        }

        elements.add(_binding.titleText);
        elements.add(_binding.progressGauge);

        return elements;
    }

    @NonNull
    private List<View> collectInProgressCardViews(RewardsProgressCardBinding _binding) {
        List<View> elements = new ArrayList<>();

        if (TransitionSupport.isSupported()) {
            elements.add(_binding.cardView);
        }

        elements.add(_binding.titleText);
        elements.add(_binding.footerText);
        elements.add(_binding.firstIcon);

        return elements;
    }

    @NonNull
    private List<View> collectPersonalizedCardViews(RewardsPointsBinding _binding) {
        List<View> elements = new ArrayList<>();

        if (TransitionSupport.isSupported()) {
            elements.add(_binding.card);
        }

        elements.add(_binding.icon);
        elements.add(_binding.subtitleText);
        elements.add(_binding.headerBinding.valueText);

        return elements;
    }

    // endregion

    // region Result Handling

    private void onExpiredRewardsResult(ActivityResult result) {
        // Any result, whatever its code, marks the expired screen as shown, drops the list and
        // cancels a pending refresh.
        expiredRewardsShown = true;
        needsRefresh = false;
        expiredRewards = null;
    }

    private void onPharmacyResult(@NonNull ActivityResult result) {
        // Code 3501 inserts the PharmacyProgram from the result extra, but only if the adapter
        // already has items; code 3502 flags a refresh instead. Both switch to the EARNED page,
        // and any other code does nothing.
        if (result.getResultCode() == 3501) {
            if (adapter.getItemCount() != 0) {
                final PharmacyProgram program =
                        result.getData().getParcelableExtra("com.selrinex.intent.extra.RX_PROGRAM");

                adapter.insertPharmacyProgram(program, true);
            }
            openRewardPage(RewardPage.EARNED);
        } else if (result.getResultCode() == 3502) {
            needsRefresh = true;
            openRewardPage(RewardPage.EARNED);
        }
    }

    /**
     * Fallback for onErrorReturn: a failure to read the auto-start setting counts as true, so the
     * chain still goes on to load rewards.
     */
    private static Boolean fallbackTrue(Throwable throwable) throws Exception {
        return true;
    }

    // endregion

    public void showExpiredRewardsIfNeeded() {
        // Example: resumed, visible and not yet shown gives true; once shown, it is true only if
        // sessionManager reports a return from background.
        final boolean isVisible = resumed && getUserVisibleHint() && (!expiredRewardsShown || sessionManager.isReturningFromBackground());

        // A null or empty list launches nothing.
        if (isVisible && expiredRewards != null && expiredRewards.size() > 0) {
            Intent intent = RewardsIntents.createExpiredRewardsIntent(requireContext(), expiredRewards);
            expiredRewardsLauncher.launch(intent);
        }
    }

    @Override
    public void trackScreenView() {
        this.trackReceiptSubmitted("mperks: rewards: in progress", "mperks: rewards: in progress", "rewardsinprogress", getRewardCount());
    }

    @Override
    @NonNull
    protected RewardPage getOtherPage() {
        return RewardPage.AVAILABLE;
    }

    @Override
    @NonNull
    protected RewardPage getPage() {
        return RewardPage.IN_PROGRESS;
    }

    @Override
    protected void onActivityResultReceived(@NonNull ActivityResult result) {
        super.onActivityResultReceived(result);
        // Code 3301 requests a refresh; any other code keeps the current value, so a pending
        // refresh is not cleared here.
        needsRefresh = needsRefresh || result.getResultCode() == 3301;
    }

    @Override
    protected void bindEmptyText(@NonNull PercentProgressListBinding _binding) {
        _binding.subtitleText.setText(R.string.rewards_empty_in_progress);
        _binding.titleText.setText(R.string.rewards_empty_in_progress_link);
        // The list header is hidden in the empty state, leaving only the empty texts.
        _binding.listHeader.headerView.setVisibility(View.GONE);
    }

    protected void acknowledgeNotifications() {
        // The acknowledgement runs on the io scheduler and finishes on the main thread; its result
        // and any error are ignored.
        notificationsSource.acknowledge(MperksNotificationsDataSource.NotificationAckType.INPROGRESS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable()
                .subscribe(result -> { }, throwable -> { });
    }

    @Override
    protected void setupRecyclerView() {
        super.setupRecyclerView();
        // Added after super.setupRecyclerView so the header decoration uses
        // view_in_progress_rewards_fragment_header on the list built there.
        HeaderItemDecoration headerItemDecoration = new HeaderItemDecoration(getBinding().itemList, R.layout.view_in_progress_rewards_fragment_header);
        getBinding().itemList.addItemDecoration(headerItemDecoration);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    // region Click Detection

    @Override
    public void onMccProgramClicked(@NonNull MccProgramViewModel item, @Nullable ViewDataBinding binding) {
        MccProgram program = item.getProgram();

        // The binding type follows enrollment: enrolled cards are MccRewardsBinding, others
        // CreditCardGaugeBinding; a mismatch throws ClassCastException.
        if (program.getEnrollmentStatus() == MccProgram.EnrollmentStatus.ENROLLED) {
            // Enrolled programs open the in-progress detail and record a tracking state; other
            // programs open the purgatory detail with no tracking.
            Intent intent = RewardsIntents.createInProgressMccDetailIntent(requireContext(), program);
            MccRewardsBinding _binding = (MccRewardsBinding) binding;

            TransitionUtils.startActivityWithTransition(resultLauncher, intent, this, collectMccCardViews(_binding));

            this.analyticsTracker.trackState(
                    TrackingFactory.createState("mperks: rewards: in progress: mcard: detail view page"),
                    TrackingFactory.createSection("mperks"),
                    TrackingFactory.createExtra("siteparentcategory", "mperks rewards"),
                    TrackingFactory.createExtra("hier1", "mperks: rewards: in progress: mcard: detail view page"));

        } else {
            Intent intent = RewardsIntents.createPurgatoryMccDetailIntent(requireContext(), program);
            CreditCardGaugeBinding _binding = (CreditCardGaugeBinding) binding;

            TransitionUtils.startActivityWithTransition(resultLauncher, intent, this, collectCouponCardViews(_binding));
        }
    }

    @Override
    public void onPharmacyProgramClicked(@NonNull PharmacyProgramViewModel2 item) {
        // The item must be a PharmacyProgramViewModel, or the cast throws ClassCastException.
        PharmacyProgramViewModel vm = (PharmacyProgramViewModel) item;

        Intent intent = RewardsIntents.createPharmacyRewardsWithProgramIntent(requireContext(), vm.getPharmacyProgram(), this.lastUpdated);

        // Launched with pharmacyLauncher rather than resultLauncher, so its result reaches
        // onPharmacyResult.
        this.pharmacyLauncher.launch(intent);

        this.analyticsTracker.trackState(
                TrackingFactory.createState("mperks: rewards: in progress: pharmacy subcard: detail view"),
                TrackingFactory.createSection("mperks"),
                TrackingFactory.createExtra("siteparentcategory", "mperks rewards"),
                TrackingFactory.createExtra("hier1", "mperks: rewards: in progress: pharmacy subcard: detail view"));
    }

    @Override
    public void onRewardClicked(@NonNull RewardItem item, @Nullable ViewDataBinding binding) {
        RewardViewModel vm = (RewardViewModel) item;

        Intent intent = RewardsIntents.createInProgressRewardDetailIntent(requireContext(), vm.getReward(), this.lastUpdated);

        // IN_PROGRESS_REWARD items must come with a RewardsProgressCardBinding and other items
        // with a RewardsPointsBinding, or the cast throws ClassCastException.
        if (vm.getType() == PharmacyProgramViewModel2.RewardItemType.IN_PROGRESS_REWARD) {

            RewardsProgressCardBinding _binding = (RewardsProgressCardBinding) binding;
            TransitionUtils.startActivityWithTransition(resultLauncher, intent, this, collectInProgressCardViews(_binding));

        } else {
            RewardsPointsBinding _binding = (RewardsPointsBinding) binding;
            TransitionUtils.startActivityWithTransition(resultLauncher, intent, this, collectPersonalizedCardViews(_binding));
        }

        // The same tracking event is sent for both card kinds.
        this.trackEvent(TrackingFactory.createPage("mperks: rewards: in progress"),
                TrackingFactory.createAction("event: mperks: rewards: in progress: personalized: see detail view"));
    }

    // endregion

    @Override
    public void onStop() {
        super.onStop();

        // Disposing on stop keeps handleRewardsResponse and onLoadError from running for a stopped
        // fragment; only the disposable of the latest fetch is held.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        // Each time the page becomes visible, notifications are acknowledged before the
        // expired-rewards check.
        acknowledgeNotifications();
        showExpiredRewardsIfNeeded();
    }

    @Override
    protected void fetchRewards() {
        // The chain runs on the io scheduler: auto-start setting, then refresh flag and reload,
        // then the response or error delivered on the main thread.
        disposable = rewardsRepository.getAutoStartEnabled()
                .onErrorReturn(InProgressRewardsFragment::fallbackTrue)
                .flatMap(this::reloadRewards)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleRewardsResponse, this::onLoadError);
    }
}

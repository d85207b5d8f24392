/*
 * Shows the rewards the user can still start, and moves a chosen reward to the in-progress page.
 * The base fragment drives loading: fetchRewards subscribes to the repository,
 * handleRewardsResponse fills the adapter, header instructions and summary, and onRewardsLoaded
 * reports the page state to the pager listener. Tapping a reward card, or coming back from the
 * reward detail screen with result 3201, removes the reward from the list, sends the start-earning
 * request for the preferred store and refreshes the in-progress page. When the credit card detail
 * screen returns result 3400, the card program is dropped and the user is pointed to in-progress
 * rewards.
 */
package com.selrinex.mobile.selrinex.activity.rewards.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.snackbar.Snackbar;
import com.selrinex.mobile.core.analytics.AnalyticsTracker;
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory;
import com.selrinex.mobile.core.base.ui.AccessibilityBindings;
import com.selrinex.mobile.core.models.store.StoreService2;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.rewards.RewardsIntents;
import com.selrinex.mobile.selrinex.activity.rewards.listeners.SelrinexCreditCardListener;
import com.selrinex.mobile.selrinex.activity.rewards.model.AvailableReward;
import com.selrinex.mobile.selrinex.activity.rewards.model.MccProgram;
import com.selrinex.mobile.selrinex.activity.rewards.model.RewardPage;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.AvailableRewardViewModel;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.PharmacyProgramItem;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.PharmacyProgramViewModel2;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.RewardItem;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.meijercreditcard.MccProgramViewModel;
import com.selrinex.mobile.selrinex.databinding.PercentProgressListBinding;
import com.selrinex.mobile.selrinex.databinding.RewardsCardBinding;
import com.selrinex.mobile.serverapi.errorType.AddOfferErrorType;
import com.selrinex.mobile.serverapi.response.coupons.ClipUnclipCouponResponse;
import com.selrinex.mobile.serverapi.response.rewards.AvailableRewardsResponse;
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException;
import com.selrinex.mobile.serverapi.rxjava.observables.reward.StartEarningRewardCall;
import com.selrinex.mobile.utils.AccessibilityUtils;
import com.selrinex.mobile.utils.TransitionUtils;
import com.selrinex.mobile.utils.alert.AlertDialogBuilder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Allows the user to preview and redeem rewards that are available to them.
 */
public class AvailableRewardsFragment extends HiltRewardsBaseFragment implements SelrinexCreditCardListener {
    /**
     * The three package-private fields are set by AvailableRewardsMembersInjector rather than
     * through a constructor, so they are null until injection has run.
     */
    StartEarningRewardCall startEarningRewardCall;
    StoreService2 storeContext;
    AnalyticsTracker analyticsTracker3;

    /**
     * Holds the start-earning subscriptions. These outlive onPause, unlike the base fetch
     * disposable, and are cleared only in onDestroy.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Taken from the last successful rewards response and passed to the pharmacy detail screen. It
     * stays null until a response arrives.
     */
    private Date rewardsLastUpdated;

    /**
     * Set from each activity result so onRewardCardClicked can tell a start made from the detail
     * screen (3201) from a card tap. onRewardCardClicked resets it to 0.
     */
    private int lastResultCode;

    /**
     * The base class registers its own launcher with the same method reference, so results from
     * either launcher arrive at this class's onActivityResultReceived override.
     */
    private final ActivityResultLauncher<Intent> rewardDetailLauncher = registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    this::onActivityResultReceived);

    // region Constructor

    /**
     * Creates the fragment.
     */
    public static BaseRewardsFragment newInstance() {
        return new AvailableRewardsFragment();
    }
    // endregion

    // region Overrides

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // clear disposes every pending start-earning call but leaves the container usable, so a
        // response cannot reach the fragment after it is destroyed.
        disposables.clear();
        super.onDestroy();
    }
    // endregion

    // region Overrides
    @Override
    protected void onActivityResultReceived(@NonNull ActivityResult result) {
        // The code is stored before branching because the delayed 3201 path reads it later, inside
        // onRewardCardClicked.
        lastResultCode = result.getResultCode();
        if (lastResultCode == 3201) {
            // The 250 ms delay puts the start after the return from the detail screen, and
            // requireView needs the view to exist when the result arrives. For example, result
            // 3201 with a reward extra is handled 250 ms later: it starts earning and skips the
            // card-tap analytics.
            requireView().postDelayed(() -> handleRewardDetailResult(result), 250L);
        } else if (lastResultCode == 3400) {
            // user opted in to the meijercreditcard from the [MCC Reward Detail View]
            adapter.removeMccProgram(true);
            // Asks the listener to refresh the in-progress page, where the newly opted-in program
            // is expected to appear.
            openRewardPage(RewardPage.IN_PROGRESS);
            // Removing the card program may leave the list empty, so the empty state is recomputed
            // here.
            updateEmptyState();

            // The snackbar stays for 5000 ms, and its action switches the pager to the in-progress
            // page.
            Snackbar.make(getBinding().getRoot(), R.string.mcc_opt_in_success_snackbar_message, 5000)
                    .setAction(R.string.mcc_opt_in_success_view_button, this::openInProgressRewards)
                    .show();
        }
    }

    private void handleRewardDetailResult(ActivityResult result) {
        // For this result code the returned data is expected to carry the reward under this extra
        // key. The reward is then rebuilt into a view model.
        AvailableReward reward = result.getData().getParcelableExtra("com.selrinex.intent.extra.REWARD_IN_PROGRESS");

        AvailableRewardViewModel rewardsViewModel = new AvailableRewardViewModel(reward);
        // Goes through the same path as a card tap, so removal, the network start and the page
        // refresh stay in one place.
        onRewardCardClicked(rewardsViewModel);
    }

    private void openInProgressRewards(View view) {
        if (rewardsListener != null) rewardsListener.onPageSelected2(RewardPage.IN_PROGRESS);
    }

    @Override
    protected void bindEmptyText(@NonNull PercentProgressListBinding binding) {
        // Called by the base onCreateView before the recycler view is set up.
        binding.subtitleText.setText(R.string.rewards_empty_available);
        binding.titleText.setText(R.string.rewards_empty_available_link);
    }

    @Override
    protected void setupRecyclerView() {
        // The base call creates the adapter and spacing decoration. The instructions header is set
        // up only after that.
        super.setupRecyclerView();

        getBinding().listHeader.instructionsLayout.setVisibility(View.VISIBLE);
        AccessibilityBindings.setAccessibilityHeading(getBinding().listHeader.instructionTitle, true);
    }
    // endregion

    // region Overrides
    @Override
    public void onMccProgramClicked(@NonNull MccProgramViewModel mccProgramViewModel, @Nullable ViewDataBinding binding) {
        // The analytics call comes before the launch, and the detail screen uses
        // rewardDetailLauncher so that its opt-in result (3400) returns to
        // onActivityResultReceived.
        analyticsTracker3.trackEventWithItems(
                TrackingFactory.createState("mperks: rewards: available: mcard: detail view page"),
                TrackingFactory.createSection("mperks"),
                TrackingFactory.createExtra("siteparentcategory", "mperks rewards"),
                TrackingFactory.createExtra("hier1", "mperks: rewards: available: mcard: detail view page"));

        Intent intent = RewardsIntents.createAvailableMccDetailsIntent(requireContext());
        rewardDetailLauncher.launch(intent);

    }
    // endregion

    @Override
    public void onPharmacyProgramClicked(@NonNull PharmacyProgramViewModel2 programViewModel) {
        // The cast assumes the adapter delivers PharmacyProgramItem instances for pharmacy rows.
        PharmacyProgramItem pharmacyProgramItem = (PharmacyProgramItem) programViewModel;
        // Started without a result launcher, so nothing comes back from the pharmacy screen.
        // rewardsLastUpdated may still be null if no load has finished.
        Intent intent = RewardsIntents.createPharmacyRewardsWithProgramIntent(requireContext(), pharmacyProgramItem.getPharmacyProgram(), rewardsLastUpdated);
        startActivity(intent);
        analyticsTracker3.trackEventWithItems(
                TrackingFactory.createState("mperks: rewards: available: pharmacy subcard: detail view"),
                TrackingFactory.createSection("mperks"),
                TrackingFactory.createExtra("siteparentcategory", "mperks rewards"),
                TrackingFactory.createExtra("hier1", "mperks: rewards: available: pharmacy subcard: detail view"));
    }

    // region Overrides

    private void setAutoStartInstructions(boolean autoStartEnabled) {
        // Both the title and the subtitle switch on the same flag taken from the response.
        getBinding().listHeader.instructionTitle.setText(autoStartEnabled ? R.string.rewards_available_autostart_on_instruction_title : R.string.rewards_available_autostart_off_instruction_title);
        getBinding().listHeader.instructionSubtitle.setText(autoStartEnabled ? R.string.rewards_available_autostart_on_instruction_subtitle : R.string.rewards_available_autostart_off_instruction_subtitle);
        // Makes the list rerun its item decorations after the header text changes.
        getBinding().itemList.invalidateItemDecorations();
    }

    @Override
    public void onRewardClicked(@NonNull RewardItem rewardItem, @Nullable ViewDataBinding binding) {
        // The cast assumes that reward rows use the rewards card layout.
        RewardsCardBinding cardView = (RewardsCardBinding) binding;

        AvailableReward reward = (AvailableReward) rewardItem.getReward();
        Intent intent = RewardsIntents.createAvailableRewardDetailIntent(requireContext(), reward);

        // The card views become shared elements in the transition to the detail screen, whose
        // start result (3201) returns through rewardDetailLauncher.
        List<View> viewsToAnimate = getInstructionViews(cardView);
        TransitionUtils.launchWithTransition(rewardDetailLauncher, intent, this, viewsToAnimate);

        trackEvent(TrackingFactory.createPage("mperks: rewards: available"), TrackingFactory.createAction("event: mperks: rewards: available: personalized: see detail view"));
    }
    // endregion

    // region Overrides

    @Override
    public void onRewardCardClicked(@NonNull AvailableRewardViewModel rewardsViewModel) {
        AvailableReward reward = rewardsViewModel.getReward();
        // The request is sent only when removeReward reports true. Otherwise no network call is
        // made and no page is refreshed.
        if (adapter.removeReward(reward)) {
            // Runs on the io scheduler and delivers on the main thread, so the error handler can
            // show dialogs.
            Disposable disposable = startEarningRewardCall.getObservable(reward.getSelrinexOfferId(), storeContext.getPreferredStoreId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onStartEarningSuccess, this::handleStartEarningError);

            disposables.add(disposable);

            // Refreshes the in-progress page right away, without waiting for the start-earning
            // response.
            openRewardPage(RewardPage.IN_PROGRESS);
        }

        // starts coming back from the reward detail result are not tracked here
        if (lastResultCode != 3201) {
            // This is tracked whether or not the reward was removed. It is skipped only for starts
            // from the detail screen, which come with result 3201.
            analyticsTracker3.trackEventWithItems(
                    TrackingFactory.createAction("event: mperks: rewards: available: personalized: start earning"),
                    TrackingFactory.createPage("mperks: rewards: available: personalized"), TrackingFactory.createSection("mperks"));
        }
        lastResultCode = 0;
    }

    public void onStartEarningSuccess(@NonNull ClipUnclipCouponResponse clipUnclipCouponResponse) {
    }

    @Override
    protected void fetchRewards() {
        // Stored in the base field, so the base onPause disposes it. A response that arrives after
        // the pause is then dropped, and isLoading is reset.
        disposable = rewardsRepository.getAvailableRewards()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleRewardsResponse, this::onRewardsLoadError);
    }
    // endregion

    // region Request Handling

    /**
     * Handles the failure of rewards load.
     *
     * @param throwable the error thrown by the API call
     */
    private void onRewardsLoadError(Throwable throwable) {
        // Reports failure with no card or pharmacy program. The base then sets needsRefresh,
        // clears the list and shows the load error.
        onRewardsLoaded(false, null, null);
    }

    private void handleRewardsResponse(@NonNull AvailableRewardsResponse rewardsResponse) {
        // Stored before the list is built, so a pharmacy tap right after loading passes the new
        // timestamp.
        rewardsLastUpdated = rewardsResponse.getRewardsLastUpdated();

        if (rewardsResponse.getRewards() == null) {
            // A null reward list is replaced by an empty one, so the adapter always receives a
            // list.
            rewardsResponse.setRewards(new ArrayList<>());
        }

        adapter.setAvailableRewards(rewardsResponse.getRewards(),
                rewardsResponse.isAutoStartEnabled(),
                rewardsResponse.getPharmacy(),
                rewardsResponse.getOptedIntoMcc());

        // Passes the summary to the listener only when both are non-null.
        dispatchSummary(rewardsResponse.getSummary());
        setAutoStartInstructions(rewardsResponse.isAutoStartEnabled());

        // A card program is reported only when the user has not opted in. It is built as
        // NOT_ENROLLED, and stays null otherwise.
        MccProgram mccProgram = null;
        if (!rewardsResponse.getOptedIntoMcc()) {
            mccProgram = new MccProgram();
            mccProgram.setEnrollmentStatus(MccProgram.EnrollmentStatus.NOT_ENROLLED);
        }

        onRewardsLoaded(true, mccProgram, rewardsResponse.getPharmacy());
    }

    // region Retrofit Handlers

    public void handleStartEarningError(@NonNull Throwable throwable) {
        // The handler assumes every start-earning error is a RetrofitException.
        RetrofitException exception = (RetrofitException) throwable;
        // Network errors show a generic network message; other errors show the exception message
        if (exception.getExceptionKind() == RetrofitException.ExceptionKind.NETWORK) {
            // Network failures get a generic message and a retry. Already-clipped errors fall
            // through both branches and show nothing.
            new AlertDialogBuilder(requireActivity(), requireContext().getString(R.string.error_message_network_general))
                    .setPositiveListener(this::onRetryNetworkErrorClicked)
                    .show();
        } else if (exception.getErrorType() != AddOfferErrorType.ALREADY_CLIPPED_REWARD_ERROR
                && exception.getErrorType() != AddOfferErrorType.ALREADY_CLIPPED_ERROR) {
            // Ignore already_clipped coupon errors
            new AlertDialogBuilder(requireActivity(), exception.getMessage(requireContext()))
                    .setPositiveListener(this::onRetryGenericErrorClicked)
                    .show();
        }
    }

    private void onRetryNetworkErrorClicked(DialogInterface dialog, int which) {
        // The retry reloads the list only if the base shouldLoad reports that a load is needed. It
        // does not resend the start-earning request.
        loadRewards();
    }

    private void onRetryGenericErrorClicked(DialogInterface dialog, int which) {
        loadRewards();
    }
    // endregion
    // endregion

    // region Subclass Overrides

    @Override
    public void trackScreenView() {
        // The count skips card and pharmacy program rows. If a load is in progress, the base
        // defers the event and sends it from onRewardsLoaded.
        trackReceiptSubmitted("mperks: rewards: available", "mperks: rewards: available", "rewardsavailable", getRewardCount());
    }

    /**
     * Returns the alternate page type, when the user clicks on the title text to toggle to the
     * other pane.
     *
     * @return {@link RewardPage#IN_PROGRESS}
     */
    @NonNull
    @Override
    protected RewardPage getOtherPage() {
        // Tapping the header switches from available to in-progress.
        return RewardPage.IN_PROGRESS;
    }

    @NonNull
    @Override
    protected RewardPage getPage() {
        return RewardPage.AVAILABLE;
    }

    /**
     * Builds a list of views to animate on reward detail launch.
     */
    @NonNull
    private List<View> getInstructionViews(RewardsCardBinding cardView) {
        // Lists the views animated when the detail screen opens.
        List<View> stateViews = new ArrayList<>();

        // The title text joins the transition only when accessibility is enabled. The container
        // layout is always included.
        if (AccessibilityUtils.isEnabled()) {
            stateViews.add(cardView.titleText);
        }

        stateViews.add(cardView.containerLayout);

        return stateViews;
    }
    // endregion
}

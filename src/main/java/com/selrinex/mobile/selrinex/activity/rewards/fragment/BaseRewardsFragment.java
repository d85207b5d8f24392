package com.selrinex.mobile.selrinex.activity.rewards.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrinex.mobile.core.analytics.AnalyticsTracker;
import com.selrinex.mobile.core.analytics.tracking.TrackingEvent;
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory;
import com.selrinex.mobile.core.analytics.tracking.TrackingItem;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.rewards.adapters.RewardsAdapter;
import com.selrinex.mobile.selrinex.activity.rewards.listeners.RewardPageListener;
import com.selrinex.mobile.selrinex.activity.rewards.listeners.RewardsClickListener;
import com.selrinex.mobile.selrinex.activity.rewards.model.MccProgram;
import com.selrinex.mobile.selrinex.activity.rewards.model.PharmacyProgram;
import com.selrinex.mobile.selrinex.activity.rewards.model.RewardPage;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.PharmacyProgramViewModel2;
import com.selrinex.mobile.selrinex.databinding.PercentProgressListBinding;
import com.selrinex.mobile.selrinex.managers.AppManager;
import com.selrinex.mobile.selrinex.repositories.rewards.RewardsRepository;
import com.selrinex.mobile.serverapi.response.rewards.Summary;
import com.selrinex.mobile.utils.ToastUtils;
import com.selrinex.mobile.utils.animations.CardItemAnimator;
import com.selrinex.mobile.widget.ProgressView;
import com.selrinex.mobile.widget.SpacingItemDecoration;

import io.reactivex.disposables.Disposable;

/**
 * Abstract base for one rewards tab: owns the list binding, the load state flags and the page
 * listener, and leaves fetching, empty text and paging to subclasses.
 */
public abstract class BaseRewardsFragment extends HiltActivityFragmentBase implements RewardsClickListener, ProgressView.RetryListener {
    // region State
    protected RewardsAdapter adapter;
    /**
     * Set by a 3202 activity result, by a failed load or by markNeedsRefresh. Cleared only by a
     * successful load.
     */
    protected boolean needsRefresh;
    /**
     * Guards against overlapping fetches. It is set after fetchRewards starts and cleared on pause
     * and when a load completes.
     */
    protected boolean isLoading;
    AppManager sessionManager;
    protected boolean resumed;
    AnalyticsTracker analyticsTracker;
    RewardsRepository rewardsRepository;

    @Nullable
    protected RewardPageListener rewardsListener;
    /**
     * Records that a screen view still has to be tracked once loading ends. It is set at view
     * creation for enabled pages and whenever tracking is attempted mid-load.
     */
    protected boolean analyticsPending;
    protected Disposable disposable;
    // endregion

    @Nullable
    private PercentProgressListBinding binding;

    /**
     * Must be registered as a field initializer, because registerForActivityResult may only be
     * called before the fragment is created.
     */
    protected final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onActivityResultReceived);

    // region Virtual Methods

    /**
     * Called when an activity result has been received.
     *
     * @param result the activity result
     */
    protected void onActivityResultReceived(@NonNull ActivityResult result) {
        // Any other result code, including cancel, keeps a pending refresh request as it is.
        if (result.getResultCode() == 3202) needsRefresh = true;
    }
    // endregion

    protected void setupRecyclerView() {
        // Setup the recycler view
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // getBinding is valid only between onCreateView and onDestroyView, so this must run from
        // onCreateView.
        getBinding().itemList.setLayoutManager(manager);
        int spacing = getResources().getDimensionPixelOffset(R.dimen.reward_card_item_vertical_spacing);
        // The same pixel offset is used for all three spacing arguments.
        SpacingItemDecoration decoration = new SpacingItemDecoration(spacing, spacing, spacing);
        getBinding().itemList.addItemDecoration(decoration);

        adapter = new RewardsAdapter(this);
        getBinding().itemList.setAdapter(adapter);
    }


    /**
     * Indicates whether this list is empty.
     *
     * @return true if the list is empty
     */
    public boolean isListEmpty() {
        // Throws if called before setupRecyclerView has created the adapter.
        return adapter.items.isEmpty();
    }

    // region Fragment Lifecycle

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is held only until onDestroyView nulls it, so it does not outlive the view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rewards, container, false);
        View root = getBinding().getRoot();

        bindEmptyText(getBinding());
        getBinding().titleText.setOnClickListener(this::onHeaderClicked);

        setupRecyclerView();
        CardItemAnimator animator = new CardItemAnimator();
        getBinding().itemList.setItemAnimator(animator);

        // A page that is enabled at view creation owes a screen view. onRewardsLoaded sends it
        // after the first load.
        if (rewardsListener != null && rewardsListener.isPageEnabled(getPage())) analyticsPending = true;
        return root;
    }

    @Override
    public void onDestroyView() {
        // Released here so the fragment does not keep the old view tree alive. Any later
        // getBinding call returns null.
        binding = null;
        super.onDestroyView();
    }
    // endregion

    // region Accessors

    @NonNull
    protected abstract RewardPage getPage();
    // endregion

    // region Overrides

    @Override
    public void onPause() {
        super.onPause();
        // Detaches retry callbacks while paused; onResume reattaches them.
        getBinding().loadingView.setProgressBarListener(null);

        // The in-flight fetch is disposed below, so the flag is cleared to let onResume start a
        // new load.
        isLoading = false;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onPharmacyProgramClicked(@NonNull PharmacyProgramViewModel2 programItem) {
        ToastUtils.showLong(requireContext(), "FK-614: Open In Progress Pharmacy Rewards Detail View");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The order here matters: resumed must be true before visibility is handled, and
        // loadRewards still runs even when the page is hidden.
        getBinding().loadingView.setProgressBarListener(this);
        resumed = true;

        if (getUserVisibleHint()) {
            onFragmentVisible();
        }

        loadRewards();
    }

    @Override
    public void onRetryClicked() {
        loadRewards();
    }

    @Override
    public void onSelfRemediationPromptClicked(){
        // The claim screen is named by class name until it joins the build, as SelrinexIntent names screens.
        startActivity(new Intent().setClassName(requireContext(), "com.selrinex.mobile.selrinex.activity.digitalreceipts.SelfRemediationHostActivity"));
    }
    // endregion

    // region Events

    private void onHeaderClicked(View v) {
        openOtherPage();
    }
    // endregion

    // region Methods

    /**
     * Called when the underlying list has changed, and the contents may have become empty.
     */
    public void updateEmptyState() {
        boolean emptyState = isListEmpty();
        getBinding().containerLayout.setVisibility(emptyState ? View.VISIBLE : View.GONE);
    }

    /**
     * Sets the listener that will handle refresh requests for the other pages.
     *
     * @param listener the {@link RewardPageListener}
     */
    public void setRewardsListener(@Nullable RewardPageListener listener) {
        rewardsListener = listener;
    }

    /**
     * Checks whether rewards load is needed.
     *
     * @return true if rewards load required
     */
    protected boolean shouldLoad() {
        if (isLoading) return false;

        // A load runs if a refresh was requested, if the adapter never loaded, or if the session
        // has a refresh pending.
        return needsRefresh || !adapter.loaded || sessionManager.isReturningFromBackground();
    }



    protected void trackEvent(@NonNull TrackingItem.Page trackingItem, @NonNull TrackingEvent.Action event) {
        analyticsTracker.trackEventWithItems(event, trackingItem, TrackingFactory.createSection("mperks"));
    }

    protected void trackReceiptSubmitted(@NonNull String hier1, @NonNull String identifier, @NonNull String extra, int count) {
        // While a load is running the event is deferred. onRewardsLoaded then calls
        // trackScreenView again.
        if (!isLoading && adapter != null) {
            analyticsTracker.trackEventWithItems(
                    TrackingFactory.createState("mperks: rewards: enter receipt: submit successful"),
                    TrackingFactory.createPage((hier1)),
                    TrackingFactory.createSection("mperks"),
                    TrackingFactory.createExtra("siteparentcategory", "mperks rewards"),
                    TrackingFactory.createExtra("hier1", identifier),
                    TrackingFactory.createExtra(extra, String.valueOf(count)));

            analyticsPending = false;
        } else {
            analyticsPending = true;
        }
    }

    /**
     * Sends the specified summary to the rewards listener.
     *
     * @param summary the current rewards summary
     */
    public void dispatchSummary(@Nullable Summary summary) {
        if (summary != null && rewardsListener != null) rewardsListener.onSummaryLoaded(summary);
    }

    /**
     * Returns a count of the items loaded in this fragment, ignoring MCC and pharmacy program items.
     *
     * @return the item count, ignoring any MCC enrollment/promotion
     */
    public int getRewardCount() {
        int itemCount = 0;
        if (adapter != null) {
            for (PharmacyProgramViewModel2 viewModel : adapter.items) {
                PharmacyProgramViewModel2.RewardItemType type = viewModel.getType();

                // MCC and pharmacy program cards are promotions, not rewards, so they are left out
                // of the count.
                if (type != PharmacyProgramViewModel2.RewardItemType.MCC_PROGRAM && type != PharmacyProgramViewModel2.RewardItemType.PHARMACY_PROGRAM)
                    itemCount++;

            }
        }
        return itemCount;
    }
    // endregion

    // region Subclass Overrides

    protected abstract void bindEmptyText(@NonNull PercentProgressListBinding binding);

    /**
     * Called when the fragment page has become visible. This is called after {@link #onResume()}
     * if the user visible hint is also true. This may also be called when {@link
     * #setUserVisibleHint(boolean)} is called while the fragment is already resumed.
     */
    @CallSuper
    protected void onFragmentVisible() {
        // A visible page reloads only when flagged. The regular first load happens in onResume.
        if (needsRefresh) loadRewards();
    }

    /**
     * Shows the loading state and fetches the rewards if a load is needed.
     */
    public void loadRewards() {
        if (shouldLoad()) {
            showLoading();
            fetchRewards();
            // The flag is set after fetchRewards. If the fetch completes synchronously,
            // onRewardsLoaded has already cleared it, and this line sets it back to true.
            isLoading = true;
        }
    }

    public abstract void trackScreenView();

    /**
     * Returns the alternate page type, opened when the user clicks on the title text.
     *
     * @return the other {@link RewardPage}
     */
    @NonNull
    protected abstract RewardPage getOtherPage();

    protected abstract void fetchRewards();
    // endregion

    /**
     * Sets the user visible hint for the fragment. This may be called before {@link #onResume()},
     * so the fragment implementation must be resilient to requests for rewards before {@link
     * #onResume()} has fired.
     *
     * @param isVisibleToUser true if the user can see the fragment
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Pager visibility changes before resume are ignored; onResume replays them through
        // getUserVisibleHint.
        if (isVisibleToUser && resumed) onFragmentVisible();
    }

    /**
     * Called when the process of loading rewards has completed. The success state is dispatched to the
     * container viewpager host so all reward fragments can update their state.
     *
     * @param success          true if the load succeeded
     * @param selrinexCreditCard the credit card program to report, if any
     * @param pharmacy         the pharmacy program to report, if any
     */
    public void onRewardsLoaded(boolean success, @Nullable MccProgram selrinexCreditCard, @Nullable PharmacyProgram pharmacy) {
        isLoading = false;

        if (success) {
            needsRefresh = false;
            showContent();

        } else {
            // A failure keeps the page flagged, so the next visibility or retry reloads it.
            needsRefresh = true;
            showLoadError();
        }

        if (rewardsListener != null) {
            // The item count comes from the adapter, so MCC and pharmacy cards are included,
            // unlike getRewardCount.
            rewardsListener.onPageUpdated(getPage(), success, adapter.getItemCount(), selrinexCreditCard, pharmacy);
        }

        if (analyticsPending) {
            trackScreenView();
        }
    }

    /**
     * Marks this page so it refreshes on its next resume or visibility.
     */
    public void markNeedsRefresh() {
        needsRefresh = true;
    }

    private void showContent() {
        getBinding().itemList.setVisibility(View.VISIBLE);
        updateEmptyState();

        getBinding().loadingView.setLoadingState(false, false);
    }

    private void showLoading() {
        getBinding().containerLayout.setVisibility(View.GONE);
        getBinding().loadingView.showTextOrHide(R.string.rewards_loading, true, true);
    }

    private void showLoadError() {
        // Clears stale items so that an error never shows beside old rewards.
        adapter.clearItems();
        getBinding().containerLayout.setVisibility(View.GONE);
        getBinding().itemList.setVisibility(View.VISIBLE);

        getBinding().loadingView.showResourceText(R.string.reward_load_failure, true);
    }

    protected void openRewardPage(@NonNull RewardPage page) {
        if (rewardsListener != null) rewardsListener.onPageRefreshed(page);
    }

    protected void openOtherPage() {
        if (rewardsListener != null) rewardsListener.onPageSelected2(getOtherPage());
    }

    @NonNull
    protected PercentProgressListBinding getBinding() {
        // Declared NonNull but returns null outside the view lifecycle. Callers must only use it
        // while the view exists.
        return binding;
    }
}

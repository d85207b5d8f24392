/*
 * Screen model for one gas station. refreshData fetches the station's stores, amenities and
 * rewards in one call off the main thread, and onLoadSuccess turns the response into a flat list
 * of row view models: a fuel detail row, an optional amenities section and an optional rewards
 * section. The sections report rows being attached or detached through GasStationListener, and the
 * model splices those rows into or out of the same items list before handing it to the
 * GasStationViewCallback. The inherited state field gates refreshes, and detaching the view
 * disposes the pending fetch.
 */
package com.selrinex.mobile.selrinex.activity.gas_station.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.VisibleForTesting;

import com.selrinex.mobile.core.analytics.AnalyticsTracker;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.BaseViewModel;
import com.selrinex.mobile.selrinex.activity.ProgressViewCallback;
import com.selrinex.mobile.selrinex.activity.ViewCallback;
import com.selrinex.mobile.selrinex.activity.gas_station.listener.GasStationListener;
import com.selrinex.mobile.selrinex.activity.rewards.model.AvailableReward;
import com.selrinex.mobile.selrinex.activity.rewards.model.EarnedReward;
import com.selrinex.mobile.selrinex.activity.rewards.model.InProgressReward;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.AvailableRewardViewModel;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.EarnedRewardViewModel;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.PharmacyProgramViewModel2;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.RewardViewModel;
import com.selrinex.mobile.selrinex.activity.store.viewmodel.FuelDetailViewModel;
import com.selrinex.mobile.selrinex.activity.store.viewmodel.StoreDetailViewModel;
import com.selrinex.mobile.selrinex.managers.AppManager;
import com.selrinex.mobile.models.StoreDetails;
import com.selrinex.mobile.persistence.UserManager;
import com.selrinex.mobile.serverapi.response.gasstation.GasStationAndRewardsResponse;
import com.selrinex.mobile.serverapi.response.gasstation.GasStationRewardsResponse;
import com.selrinex.mobile.serverapi.rxjava.observables.reward.FetchGasStationAndRewardsCall;
import com.selrinex.mobile.storeinfo.api.StoreInfoRepository;
import com.selrinex.mobile.storeinfo.api.model.Store;
import com.selrinex.mobile.utils.ListUtils;
import com.selrinex.mobile.widget.ProgressView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.collections.CollectionsKt;

/**
 * Also receives dialNumber, showError and openMap from the FuelDetailViewModel row it creates, and
 * passes them on to the view callback.
 */
public class GasStationViewModel2 extends BaseViewModel implements ProgressView.RetryListener,
		StoreDetailViewModel.StoreDetailListener, GasStationListener {

	/**
	 * Station being shown; a value of 0 or below makes refreshData report an error instead of
	 * fetching.
	 */
	private int storeId;
	@NonNull
	private List<PharmacyProgramViewModel2> items;
	@NonNull
	private FetchGasStationAndRewardsCall rewardsCall;
	@NonNull
	private UserManager localStore;
	@NonNull
	private StoreInfoRepository storeRepository;
	@NonNull
	private AnalyticsTracker analytics;
	/**
	 * Subscription of the latest fetch; disposed on view detach.
	 */
	private Disposable disposable;

	public GasStationViewModel2(@NonNull AppManager appManager, int storeId, @NonNull UserManager localStore,
						 @NonNull FetchGasStationAndRewardsCall rewardsCall,
						 @NonNull AnalyticsTracker analytics,
						 @NonNull StoreInfoRepository storeRepository) {
		super(appManager);
		this.storeId = storeId;
		this.localStore = localStore;
		this.analytics = analytics;
		this.rewardsCall = rewardsCall;
		this.analytics = analytics;
		this.storeRepository = storeRepository;
		// Starts empty; it is filled only by onLoadSuccess and the section callbacks.
		this.items = new ArrayList<>();
	}

	/**
	 * Type test used to find section header rows in items as insertion anchors.
	 */
	private static Boolean isExpandableSection(final PharmacyProgramViewModel2 viewModel) {

		return viewModel.getType() == PharmacyProgramViewModel2.RewardItemType.GASSTATION_EXPANDABLE_SECTION;
	}

	/**
	 * Same type test as isExpandableSection; used by onAmenitiesChanged.
	 */
	private static Boolean isExpandableSectionEntry(final PharmacyProgramViewModel2 viewModel) {
		return viewModel.getType() == PharmacyProgramViewModel2.RewardItemType.GASSTATION_EXPANDABLE_SECTION;
	}

	/**
	 * Hands storeId to the view's onStoreClicked; does nothing without an attached view.
	 */
	public void openStoreDetails() {
		if (hasViewCallback()) {
			getViewCallback().onStoreClicked(storeId);
		}
	}

	@Override
	public void onRewardsChanged(@NonNull final List<? extends PharmacyProgramViewModel2> rewards,
								 final boolean areAttached) {
		// The rewards section is the last expandable section (after the amenities). If no expandable
		// section exists the index is -1, and the insert below then lands at position 0.
		final int index = CollectionsKt.indexOfLast(items, GasStationViewModel2::isExpandableSection);

		if (areAttached) {
			// Example: items [fuel, amenities header, rewards header] gives index 2, so the reward
			// rows go in from position 3, right after the rewards header.
			items.addAll(index + 1, rewards);
		} else {
			// Removal is by equality, so the rows passed on detach must equal those passed on
			// attach.
			items.removeAll(rewards);
		}

		if (hasViewCallback()) {
			// Sends the whole updated list, not only the changed rows.
			getViewCallback().showRewards(items, areAttached);
		}
	}

	@VisibleForTesting
	protected void onLoadError(@Nullable final Throwable throwable) {
		// The throwable is ignored, so null is accepted. State becomes NEEDS_REFRESH and all rows
		// are dropped before the view shows the general error.
		state = ViewState.NEEDS_REFRESH;

		items.clear();

		if (hasViewCallback()) {
			getViewCallback().showErrorRes(R.string.error_message_general);
			getViewCallback().onDataRefreshing();
		}
	}

	@VisibleForTesting
	protected void onLoadSuccess(@NonNull GasStationAndRewardsResponse gasStationAndRewardsResponse) {
		// Set before validation; the error paths below replace it with NEEDS_REFRESH through
		// onLoadError.
		state = ViewState.IDLE;

		// Rows are rebuilt from scratch on every load, which drops any rows a section had spliced
		// in.
		items.clear();

		if ((gasStationAndRewardsResponse.storesResponse.getData() == null)) {
			onLoadError(null);
			return;
		}

		@Nullable
		final List<Store> detailList = gasStationAndRewardsResponse.storesResponse.getData().getStores();
		// Only the first store returned is used.
		@Nullable
		final Store fuelStoreDetails = (detailList == null || detailList.isEmpty()) ? null : detailList.get(0);

		// A fuel row is required: no store, or no fuel prices, turns the whole load into an error
		// even when rewards were returned.
		if ((fuelStoreDetails != null) && (fuelStoreDetails.getFuelPrices() != null)
				&& (!fuelStoreDetails.getFuelPrices().isEmpty())) {
			items.add(new FuelDetailViewModel(StoreDetails.toDomain(fuelStoreDetails), this,
					localStore, analytics, storeRepository));
		} else {
			onLoadError(null);
			return;
		}

		final GasStationRewardsResponse gasStationRewardsResponse = gasStationAndRewardsResponse.gasStationRewardsResponse;
		// Null reward lists are replaced with empty ones on the response object itself, so the
		// checks below can call isEmpty directly.
		if (gasStationRewardsResponse.earnedRewards == null) {
			gasStationRewardsResponse.earnedRewards = new ArrayList<>();
		}

		if (gasStationRewardsResponse.inProgressRewards == null) {
			gasStationRewardsResponse.inProgressRewards = new ArrayList<>();
		}

		if (gasStationRewardsResponse.availableRewards == null) {
			gasStationRewardsResponse.availableRewards = new ArrayList<>();
		}

		// Kept for the showRewardItems call at the end.
		final Date rewardsLastUpdated = gasStationRewardsResponse.rewardsLastUpdated;

		// Added before the rewards section; the index lookups in onRewardsChanged and
		// onAmenitiesChanged rely on this order.
		if (!ListUtils.isNullOrEmpty(gasStationAndRewardsResponse.gasStationAmenitiesResponse.getAmenitiesList())) {
			items.add(new GasStationAmenitiesHandler(new GasStationViewModel(
					gasStationAndRewardsResponse.gasStationAmenitiesResponse.getAmenitiesList()), this));
		}

        // The rewards section is built only if at least one of the three lists has entries, and
        // its rows go to GasStationRewardsSection rather than directly into items.
        if (!(gasStationRewardsResponse.earnedRewards.isEmpty() &&
				gasStationRewardsResponse.inProgressRewards.isEmpty() &&
				gasStationRewardsResponse.availableRewards.isEmpty())) {

            //Create expandable section with view models
			final List<PharmacyProgramViewModel2> rewardViewModels = new ArrayList<>();

			// Each non-empty group gets a header followed by its rewards, in the order earned, in
			// progress, available; an empty group gets no header.
			if (!gasStationRewardsResponse.earnedRewards.isEmpty()) {
				rewardViewModels.add(new RewardsHeaderViewModel(R.string.earned));

				for(final EarnedReward reward : gasStationRewardsResponse.earnedRewards) {
					rewardViewModels.add(new EarnedRewardViewModel(reward));
				}
			}

			if (!gasStationRewardsResponse.inProgressRewards.isEmpty()) {
				rewardViewModels.add(new RewardsHeaderViewModel(R.string.in_progress));

				for (final InProgressReward reward : gasStationRewardsResponse.inProgressRewards) {
					rewardViewModels.add(new RewardViewModel(reward));
				}
			}

			if (!gasStationRewardsResponse.availableRewards.isEmpty()) {
				rewardViewModels.add(new RewardsHeaderViewModel(R.string.available));

				for (final AvailableReward reward : gasStationRewardsResponse.availableRewards) {
					// The response-wide auto-start flag is copied onto each available reward
					// before its view model is built.
					reward.setAutoStartEnabled(gasStationRewardsResponse.isAutoStartEnabled);
					rewardViewModels.add(new AvailableRewardViewModel(reward));
				}
			}

            items.add(new GasStationRewardsSection(rewardViewModels, this));
        }

		if (hasViewCallback()) {
			// Delivers the rows and the rewards timestamp, then hides the progress view.
			getViewCallback().showRewardItems(items, rewardsLastUpdated);
			getViewCallback().onShowProgressView(false, 0);
		}
	}

	@Override
	public void dialNumber(@NonNull final String number) {
		if (hasViewCallback()) {
			getViewCallback().showMessage(number);
		}
	}

	@Override
	public void showError(@StringRes int messageId) {
		if (hasViewCallback()) {
			getViewCallback().showMessageRes(messageId);
		}
	}

	@Override
	public void openMap(@NonNull String address1, @NonNull String city, @NonNull String state,
						@NonNull String zip) {
		if (hasViewCallback()) {
			getViewCallback().showAddressDetails(address1, city, state, zip);
		}
	}

	@Override
	public void onRetryClicked() {
		// Retry from the progress view reruns the same gated fetch.
		refreshData();
	}

	@Override
	public void onViewAttached(@NonNull ViewCallback viewCallback) {
		super.onViewAttached(viewCallback);
	}

	@Override
	public void onViewDetached() {
		super.onViewDetached();

		// Cancels an in-flight fetch so that onLoadSuccess and onLoadError do not run after the
		// view has gone; state is left unchanged.
		if (disposable != null && !disposable.isDisposed()) {
			disposable.dispose();
		}
	}

	@Override
	public void onViewResumed() {
		super.onViewResumed();
	}

	@Override
	@Nullable
	protected GasStationViewCallback getViewCallback() {
		return (GasStationViewCallback) super.getViewCallback();
	}

	@Override
	protected void refreshData() {
		// There are two reasons to skip: an invalid storeId, which is reported as a general error,
		// or shouldRefresh() returning false, which returns silently.
		if ((storeId <= 0) || !shouldRefresh()) {
			if (storeId <= 0) {
				state = ViewState.NEEDS_REFRESH;

				if (hasViewCallback()) {
					getViewCallback().showErrorRes(R.string.error_message_general);
					getViewCallback().onDataRefreshing();
				}
			}

			return;
		}

		if (hasViewCallback()) {
			getViewCallback().onShowProgressView(true, 0);
		}

		// Marked as refreshing before subscribing. The fetch runs on the io scheduler and the
		// results arrive on the main thread, where items is mutated.
		state = ViewState.REFRESHING_DATA;
		// Each call replaces disposable, and only the latest subscription is disposed on detach.
		disposable = rewardsCall.getObservable(storeId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::onLoadSuccess, this::onLoadError);
	}

	@Override
	public void onAmenitiesChanged(@NonNull final GasStationViewModel viewModel, final boolean isAttached) {
		// Amenity rows are inserted after the first expandable section header (the amenities' own),
		// or at position 0 when none exists.
		final int index = CollectionsKt.indexOfFirst(items, GasStationViewModel2::isExpandableSectionEntry);

		if (isAttached) {
			// Example: items [fuel, amenities header, rewards header] gives index 1, so the
			// amenities view model goes in at position 2, before the rewards header.
			items.add(index + 1, viewModel);
		} else {
			// Removal is by equality; only the first equal element is removed.
			items.remove(viewModel);
		}

		if (hasViewCallback()) {
			getViewCallback().showRewards(items, isAttached);
		}
	}

	@Override
	public void onStoreBound(@NonNull StoreDetails storeDetails) {

	}

	@Override
	public void onStoreReset(@NonNull StoreDetails storeDetails) {

	}

	@Override
	public void onStoreChanged(StoreDetails storeDetails) {

	}

	@Override
	public void onStoreSelected(StoreDetails storeDetails) {

	}

	@Override
	public void onRetry() {

	}

	@Override
	public void onRefresh() {

	}

	@Override
	public void showLoadError() {

	}

	@Override
	public void showProgress(boolean show, int messageRes) {

	}

	/**
	 * View operations this view model drives, on top of the ProgressViewCallback contract.
	 */
	public interface GasStationViewCallback extends ProgressViewCallback {

		/**
		 * Receives the full items list after a section's rows were spliced in or out.
		 */
		void showRewards(@NonNull final List<PharmacyProgramViewModel2> viewModels,
						 final boolean areAttached);

		/**
		 * Receives the full row list after a successful load.
		 */
		void showRewardItems(List<PharmacyProgramViewModel2> rewards, Date rewardsLastUpdated);

		void showMessage(@NonNull String message);

		void showAddressDetails(String address1, String city, String state, String zip);

		void onStoreClicked(int storeId);

		/**
		 * Called right after showErrorRes on each error path.
		 */
		void onDataRefreshing();

		void showMessageRes(@StringRes int messageId);

		void showErrorRes(@StringRes int messageId);

	}
}

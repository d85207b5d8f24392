/*
 * Shows a gas station's rewards list and ties it to a store map, GasStationViewModel2 and
 * GasStationRewardsAdapter. onCreate reads the store id argument, falling back to the preferred
 * store, and builds the view model from injected fields; onCreateView inflates the layout, sets up
 * the list and binds the view model. onStart attaches this fragment as the view model's callback
 * and onDestroyView detaches it. The StoreMapFragment found in the activity gets this fragment as
 * its callback after store details load and on each resume, and it is unregistered on pause.
 * Reward taps open detail screens with transition views and log an analytics event.
 */
package com.selrinex.mobile.selrinex.activity.gas_station.fragment;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.selrinex.mobile.content.SelrinexIntent;
import com.selrinex.mobile.core.analytics.AnalyticsTracker;
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory;
import com.selrinex.mobile.core.models.store.StoreService2;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.find.fragment.StoreMapFragment;
import com.selrinex.mobile.selrinex.activity.fragment.LocationMapFragment;
import com.selrinex.mobile.selrinex.activity.gas_station.adapter.GasStationRewardsAdapter;
import com.selrinex.mobile.selrinex.activity.gas_station.viewmodel.GasStationViewModel2;
import com.selrinex.mobile.selrinex.activity.rewards.RewardsIntents;
import com.selrinex.mobile.selrinex.activity.rewards.listeners.SelrinexCreditCardListener;
import com.selrinex.mobile.selrinex.activity.rewards.model.AvailableReward;
import com.selrinex.mobile.selrinex.activity.rewards.model.EarnedReward;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.AvailableRewardViewModel;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.PharmacyProgramViewModel2;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.RewardItem;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.RewardViewModel;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.meijercreditcard.MccProgramViewModel;
import com.selrinex.mobile.selrinex.activity.store.StoreIntents;
import com.selrinex.mobile.selrinex.activity.store.StoreSearchType;
import com.selrinex.mobile.selrinex.databinding.GasStationListBinding;
import com.selrinex.mobile.selrinex.databinding.RewardsCardBinding;
import com.selrinex.mobile.selrinex.databinding.RewardsPointsBinding;
import com.selrinex.mobile.selrinex.databinding.RewardsProgressCardBinding;
import com.selrinex.mobile.selrinex.databinding.ViewEarnedRewardCardBinding;
import com.selrinex.mobile.selrinex.managers.AppManager;
import com.selrinex.mobile.models.StoreDetails;
import com.selrinex.mobile.persistence.UserManager;
import com.selrinex.mobile.serverapi.rxjava.observables.reward.FetchGasStationAndRewardsCall;
import com.selrinex.mobile.storeinfo.api.StoreInfoRepository;
import com.selrinex.mobile.utils.AccessibilityUtils;
import com.selrinex.mobile.utils.alert.AlertDialogBuilder;
import com.selrinex.mobile.widget.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class GasStationDetailRewardsFragment extends HiltInjectableFragment
        implements GasStationViewModel2.GasStationViewCallback, SelrinexCreditCardListener, LocationMapFragment.LocationMapCallback, GasStationRewardsAdapter.GasStationAdapterListener
{
    /**
     * Created in onCreateView; the list, the progress view and scrolling all go through it.
     */
    private GasStationListBinding binding;
    /**
     * Looked up in the activity's fragment manager in onStoreDetailsLoaded, so it stays null until
     * store details arrive.
     */
    private StoreMapFragment mapFragment;
    /**
     * Built in onCreate before any view exists; it is attached to this fragment from onStart until
     * onDestroyView.
     */
    private GasStationViewModel2 viewModel;
    /**
     * Latest details from onStoreDetailsLoaded; passed to focusStore once the map is ready.
     */
    private StoreDetails storeDetails = null;

    /**
     * Kept so scrollToPosition can use its slower smoothScrollToPosition override.
     */
    private LinearLayoutManager layoutManager;

    // Store id represents the id of the store that was tapped and what we are concerned with in this fragment.
    private int storeId;

    // Last updated represents when the rewards list was last updated.
    private Date lastUpdated;

    // Mapped store id represents the store id last shown on the map.
    private int mappedStoreId;

    /**
     * Receives every list change: rewards, reward items and the empty list shown during a refresh.
     */
    private GasStationRewardsAdapter rewardsAdapter;

    /**
     * Transition views for an earned-reward detail screen: the whole card first, only when
     * accessibility is enabled, then the reward image, so the list has one or two entries.
     */
    @NonNull
    private List<View> collectRewardViews(ViewDataBinding viewDataBinding)
    {
        final List<View> views = new ArrayList<>();
        if (AccessibilityUtils.isAccessibilityEnabled())
            views.add(viewDataBinding.getRoot().findViewById(R.id.reward_card));
        views.add(viewDataBinding.getRoot().findViewById(R.id.reward_image));
        return views;
    }

    /**
     * Same pattern for an available-reward card: the card view only with accessibility enabled,
     * then the icon.
     */
    @NonNull
    private List<View> collectAvailableRewardViews(RewardsCardBinding rewardCardBinding)
    {
        final List<View> views = new ArrayList<>();
        if (AccessibilityUtils.isAccessibilityEnabled())
            views.add(rewardCardBinding.cardView);
        views.add(rewardCardBinding.iconImage);
        return views;
    }

    /**
     * Points card: with accessibility enabled four views (card, badge, progress, header root),
     * otherwise the last three.
     */
    @NonNull
    private List<View> collectPointRewardViews(RewardsPointsBinding pointsBinding)
    {
        final List<View> views = new ArrayList<>();
        if (AccessibilityUtils.isAccessibilityEnabled())
            views.add(pointsBinding.card);
        views.add(pointsBinding.badgeImage);
        views.add(pointsBinding.progressView);
        views.add(pointsBinding.headerBinding.getRoot());
        return views;
    }

    /**
     * In-progress card: with accessibility enabled the card, first icon, gauge and header root,
     * otherwise the last three.
     */
    @NonNull
    private List<View> collectInProgressRewardViews(RewardsProgressCardBinding pointsBinding)
    {
        final List<View> views = new ArrayList<>();
        if (AccessibilityUtils.isAccessibilityEnabled())
            views.add(pointsBinding.cardView);
        views.add(pointsBinding.firstIcon);
        views.add(pointsBinding.progressGauge);
        views.add(pointsBinding.headerBinding.getRoot());
        return views;
    }

    /**
     * Needs binding to be inflated first, since it configures binding.stationList; this fragment
     * is passed to the adapter for both constructor arguments.
     */
    private void setupRewardsList()
    {
        rewardsAdapter = new GasStationRewardsAdapter(this, this);

        // Overrides smooth scrolling so programmatic scrolls use the slower scroller defined
        // below.
        layoutManager = new LinearLayoutManager(requireContext())
        {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position)
            {
                RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext())
                {
                    // this determines how fast it moves.
                    @Override
                    protected float calculateSpeedPerPixel(@NonNull DisplayMetrics displayMetrics)
                    {
                        // 100 ms per inch divided by density gives ms per pixel: at 160 dpi that
                        // is 0.625 ms and at 480 dpi about 0.21 ms, so the same physical distance
                        // takes the same time on any screen.
                        return 100f / displayMetrics.densityDpi;
                    }
                };
                smoothScroller.setTargetPosition(position);
                startSmoothScroll(smoothScroller);
            }
        };

        binding.stationList.setLayoutManager(layoutManager);
        final int verticalSpacing = getResources().getDimensionPixelOffset(R.dimen.reward_card_item_vertical_spacing);
        final int horizontalSpacing = 0;
        // The last item gets twice the gap, e.g. 8 px vertical spacing gives 16 px at the bottom;
        // there is no horizontal spacing.
        final int bottomSpacing = verticalSpacing * 2;
        binding.stationList.addItemDecoration(new SpacingItemDecoration(verticalSpacing, horizontalSpacing, bottomSpacing));
        binding.stationList.setAdapter(rewardsAdapter);
    }

    private void scrollToPosition(int position)
    {
        // Passing null for the state works because the override uses only the position.
        layoutManager.smoothScrollToPosition(binding.stationList, null, position);
    }

    /**
     * Create and returns the page with injected arguments
     *
     * @param storeId the id of the store
     * @return the new fragment,
     */
    @NonNull
    public static GasStationDetailRewardsFragment newInstance(int storeId)
    {
        // The store id goes into the arguments bundle so it survives re-creation; onCreate reads
        // it under the same key.
        GasStationDetailRewardsFragment fragment = new GasStationDetailRewardsFragment();
        Bundle args = new Bundle();
        args.putInt("bundle_args_store_id", storeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showRewards(List<PharmacyProgramViewModel2> rewards, boolean e)
    {
        // call inner implementation
        rewardsAdapter.submitItems(rewards, e);
    }

    @Override
    public void onMapLocationReady(com.google.android.gms.maps.GoogleMap map, Location location)
    {
        // Set-up runs only when the mapped store differs from the current one, so replays from
        // setCallback on each resume do not refocus the map; mappedStoreId starts at 0, so a
        // storeId of 0 never passes this check.
        if (mappedStoreId != storeId)
        {
            mappedStoreId = storeId;
            mapFragment.setupMap();

            // Focuses the store only while the map can show location, has no connection error and
            // is still added.
            if (mapFragment != null && mapFragment.canShowLocation() && !mapFragment.hasConnectionError() && mapFragment.isAdded())
                mapFragment.focusStore(storeDetails);
        }
    }

    @NonNull
    @Override
    public LifecycleOwner getRewardsLifecycleOwner()
    {
        // The view's lifecycle rather than the fragment's, so reward observers stop when the view
        // is destroyed.
        return getViewLifecycleOwner();
    }

    @Override
    public void showRewardItems(List<PharmacyProgramViewModel2> rewards, Date lastUpdated)
    {
        // The flag is always false here, unlike showRewards, which forwards it.
        rewardsAdapter.submitItems(rewards, false);
        // Saved for the in-progress detail intents built in onRewardClicked.
        this.lastUpdated = lastUpdated;
    }

    @Override
    public void showMessage(String number)
    {
        // The argument is given to navigator.createDialIntent and the result is started, so it is
        // expected to be a dialable number.
        startActivity(navigator.createDialIntent(number));
    }

    @Override
    public void showAddressDetails(String address, String cityState, String zipCode, String fullName)
    {
        Intent intent = navigator.mapIntent(requireActivity(), address, cityState, zipCode, fullName);

        // A null intent from the navigator shows the gps_app_not_found alert instead of launching
        // anything.
        if (intent != null)
            startActivity(intent);
        else
            new AlertDialogBuilder(getActivity(), R.string.gps_app_not_found).show();
    }

    @Override
    public void onStoreDetailsLoaded(StoreDetails storeDetails)
    {
        this.storeDetails = storeDetails;
        // The map lives in the activity's fragment manager, not among this fragment's children,
        // and it is looked up only once details exist, so focusStore has data to use.
        mapFragment = (StoreMapFragment)requireActivity().getSupportFragmentManager().findFragmentById(R.id.view_store_detail_map);
        if (mapFragment != null)
            mapFragment.setCallback(this);
    }

    @Override
    public void onStoreClicked(int mailedStoreId)
    {
        // Opens the store screen for the tapped id with the gas station search type and its
        // chooser title.
        startActivity(
                StoreIntents.createStoreIntent(requireContext(), mailedStoreId,
                        R.string.choose_your_gas_station, StoreSearchType.GasStation));
    }

    @Override
    public void onScrollRequested(int position)
    {
        // ensure the rewards layout is laid out before we try to scroll to requested location.
        binding.stationList.post(() -> scrollToPosition(position));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Falls back to the preferred store when the key is missing; newInstance always supplies
        // arguments, and storeProvider must already be injected at this point.
        storeId = getArguments().getInt("bundle_args_store_id", storeProvider.getPreferredStoreId());
        // Every injected field must be set before this point, because the view model takes them at
        // construction.
        viewModel = new GasStationViewModel2(managers, storeId, persistence, fetchCall, analytics, storeInfoApi);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Must come before setupRewardsList, which uses binding.stationList.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gas_station_detail_rewards, container, false);

        // Set up list
        setupRewardsList();

        // Pass the view model to the binding
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    // Clear the rewards list while the data is refreshing.
    @Override
    public void onDataRefreshing()
    {
        // An empty list with the flag false replaces whatever the adapter showed.
        rewardsAdapter.submitItems(Collections.emptyList(), false);
    }

    @Override
    public void onDestroyView()
    {
        // Undoes what onStart set up before the view is torn down.
        binding.progressView.setProgressBarListener(null);
        viewModel.onViewDetached();
        super.onDestroyView();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Unregistering stops map callbacks reaching a paused fragment; onResume registers again,
        // and setCallback then replays any ready or failed state.
        if (mapFragment != null)
            mapFragment.setCallback(null);

        // isRemoving separates a real removal from an ordinary pause, and only a real removal also
        // removes the map fragment.
        if (isRemoving())
        {
            // The remove uses the activity's manager, where mapFragment was found.
            if (mapFragment != null)
                requireActivity().getSupportFragmentManager().beginTransaction().remove(mapFragment).commit();
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Re-registering replays readiness at once, which onMapLocationReady ignores when the
        // store was already mapped.
        viewModel.onViewResumed();
        if (mapFragment != null)
            mapFragment.setCallback(this);
    }

    @Override
    public void onRewardClicked(@NonNull RewardItem rewardViewModel, @Nullable ViewDataBinding viewDataBinding)
    {
        // Each reward type casts the binding to the card layout it uses, so a binding of another
        // type throws ClassCastException; unknown types open nothing but are still tracked below.
        switch (rewardViewModel.getType())
        {
            case EARNED_REWARD:
                EarnedReward earnedReward = (EarnedReward)(rewardViewModel.getReward());
                // The tapped card's binding supplies the transition views.
                AccessibilityUtils.startWithTransition(this, RewardsIntents.createEarnedRewardDetailIntent(requireContext(), earnedReward), collectRewardViews(viewDataBinding));
                break;
            case IN_PROGRESS_REWARD:
                // Both in-progress types use the same detail intent and pass lastUpdated, which is
                // null until showRewardItems has run.
                RewardViewModel prm = (RewardViewModel)(rewardViewModel);
                RewardsProgressCardBinding progressBinding = (RewardsProgressCardBinding)viewDataBinding;
                AccessibilityUtils.startWithTransition(this, RewardsIntents.createInProgressRewardDetailIntent(requireContext(), prm.getReward(), this.lastUpdated),
                        collectInProgressRewardViews(progressBinding));
                break;
            case IN_PROGRESS_POINT_REWARD:
                RewardViewModel prmpr = (RewardViewModel)(rewardViewModel);
                RewardsPointsBinding pointsBinding = (RewardsPointsBinding)viewDataBinding;
                AccessibilityUtils.startWithTransition(this, RewardsIntents.createInProgressRewardDetailIntent(requireContext(), prmpr.getReward(), this.lastUpdated),
                        collectPointRewardViews(pointsBinding));
                break;
            case AVAILABLE_REWARD:
                RewardsCardBinding rcb = (RewardsCardBinding)viewDataBinding;
                AccessibilityUtils.startWithTransition(this, RewardsIntents.createAvailableRewardDetailIntent(requireContext(), (AvailableReward)rewardViewModel.getReward()), collectAvailableRewardViews(rcb));
                break;
            default:
                break;
        }

        // Logged for every tap, including types that open nothing, with fixed action, page and
        // section names.
        analytics.trackEventWithItems(
                TrackingFactory.createAction("event: fuel rewards detail"),
                TrackingFactory.createPage("menu"),
                TrackingFactory.createSection("menu")
        );
    }

    @Override
    public void onShowProgressView(boolean show, int progressMessageId)
    {
        // The message resource comes first and the show flag second, the reverse of this method's
        // parameter order.
        binding.progressView.showProgress(progressMessageId, show);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Attaching here and detaching in onDestroyView confines view model callbacks to the
        // period while the view exists.
        viewModel.onViewAttached(this);
        binding.progressView.setProgressBarListener(viewModel);
    }

    @Override
    public void showMessageRes(int res)
    {
        new AlertDialogBuilder(getActivity(), res).show();
    }

    @Override
    public void showErrorRes(int res)
    {
        // Errors go to the progress view rather than to a dialog, unlike showMessageRes.
        binding.progressView.showError(res, true);
    }

    /**
     * This and the next three listener methods do nothing in this fragment.
     */
    @Override
    public void onSelfRemediationPromptClicked()
    {

    }

    @Override
    public void onMccProgramClicked(@NonNull MccProgramViewModel program, @Nullable ViewDataBinding viewDataBinding)
    {

    }

    @Override
    public void onPharmacyProgramClicked(@NonNull PharmacyProgramViewModel2 programView)
    {

    }

    @Override
    public void onRewardCardClicked(@NonNull AvailableRewardViewModel model)
    {

    }

    /**
     * Connection failures reported by the map fragment are ignored here.
     */
    @Override
    public void onConnectionFailed(com.google.android.gms.common.ConnectionResult connectionResult) { }

    /**
     * The dependency fields are package-private so GasStationDetailRewardsMembersInjector can
     * assign them; they must be set before onCreate.
     */
    SelrinexIntent navigator;

    UserManager persistence;

    AppManager managers;

    StoreService2 storeProvider;

    FetchGasStationAndRewardsCall fetchCall;

    AnalyticsTracker analytics;

    StoreInfoRepository storeInfoApi;
}

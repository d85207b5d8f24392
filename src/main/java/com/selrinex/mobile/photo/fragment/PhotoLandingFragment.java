/*
 * Runs the photo landing screen: a bottom sheet of recent photo orders over a body bound to the
 * injected view model. The fragment implements the view model's callback interface, so the view
 * model drives dialogs, navigation, the sheet state and the order list through these methods,
 * while sheet state changes are sent back to the view model. The view model, adapter, binding and
 * sheet behavior are shared fields. onCreateView must run before any callback that touches the
 * binding or the sheet; the view model attaches this view in onStart and detaches it in onDestroy.
 */
package com.selrinex.mobile.photo.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.selrinex.mobile.core.analytics.AnalyticsTracker;
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory;
import com.selrinex.mobile.selrinex.activity.fragment.BaseFragment2;
import com.selrinex.mobile.selrinex.activity.settings.SettingsIntents;
import com.selrinex.mobile.selrinex.managers.WalkThroughBuilder;
import com.selrinex.mobile.selrinex.photo.R;
import com.selrinex.mobile.models.WalkThroughType;
import com.selrinex.mobile.photo.PhotoIntents;
import com.selrinex.mobile.photo.adapter.PhotoOrderHistoryAdapter;
import com.selrinex.mobile.photo.databinding.PhotoLandingBinding;
import com.selrinex.mobile.photo.di.PhotoFeatureComponent;
import com.selrinex.mobile.photo.model.lifepics.LifepicsPhotoOrder;
import com.selrinex.mobile.photo.viewmodel.PhotoLandingViewModel;
import com.selrinex.mobile.utils.alert.AlertDialogBuilder;
import com.selrinex.mobile.utils.alert.AlertDialogBuilder2;

import java.util.ArrayList;
import java.util.List;

public class PhotoLandingFragment extends BaseFragment2 implements PhotoLandingViewModel.PhotoLandingViewCallback {

    /**
     * The View Model.
     */
    PhotoLandingViewModel viewModel;

    /**
     * Written from outside through PhotoLandingFragmentInjector, like viewModel, which is why both
     * fields are package-private; both must be set before onCreateView reads them.
     */
    AnalyticsTracker analyticsTracker;

    /**
     * Created in onCreateView; it holds the body layout that backs the bottom sheet, the order
     * list and the progress view.
     */
    private PhotoLandingBinding binding;

    /**
     * Adapter to populate the recent photo orders.
     */
    private PhotoOrderHistoryAdapter orderHistoryAdapter;

    /**
     * Bottom sheet controller.
     *
     * Used to animate hidden, collapsed and expanded states.
     * In hidden state, content is not visible.
     * In collapsed state, drag handle is visible.
     * In expanded state, content is visible.
     */
    private BottomSheetBehavior bottomSheetBehavior;

    /**
     * If true, start orders tab in expanded mode.
     */
    protected boolean showHistory;

    /**
     * Posted from showPhotoOrders so that the expand runs after the collapse and the height change
     * made in that call.
     */
    private void expandBottomSheet() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * The flag goes into the arguments under the key that onCreateView reads back into
     * showHistory, so it survives when the fragment is recreated.
     */
    @NonNull
    public static PhotoLandingFragment newInstance(boolean showHistory) {
        PhotoLandingFragment photoLanding = new PhotoLandingFragment();
        Bundle args = new Bundle();
        args.putBoolean("com.selrinex.intent.extra.SHOW_HISTORY", showHistory);
        photoLanding.setArguments(args);
        return photoLanding;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void showLoadError(int messageId) {
        new AlertDialogBuilder(getContext(), messageId).show();
    }

    /**
     * Shows the same kind of alert as showLoadError, built from the given string resource.
     */
    @Override
    public void showAccountError(int messageId) {
        new AlertDialogBuilder(getContext(), messageId).show();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setLandingState(int state) {
        // If the state changes, the sheet callback set in onCreateView reports the new state back
        // to the view model.
        bottomSheetBehavior.setState(state);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showEmptyState() {
        // Uses the host activity; requireActivity throws if the fragment is not attached.
        new WalkThroughBuilder.Builder(requireActivity(),  WalkThroughType.PHOTO_LANDING)
                .build().show();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void navigateToAddPhotos() {
        Intent intent = PhotoIntents.selectedPhotosIntent(requireContext(), false);
        startActivity(intent);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setRefreshing(boolean isRefreshing) {
        bottomSheetBehavior.setHideable(isRefreshing);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showEmailPrompt(int titleId, int messageId, int messageText, DialogInterface.OnClickListener navigateToEmail) {
        // The title comes from titleId and the body from messageText; the single button is
        // labelled by messageId and runs navigateToEmail.
        new AlertDialogBuilder2(getContext(), titleId)
                .setMessage(messageText)
                .setButton(messageId, navigateToEmail)
                .show();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onEmailPromptDismissed() {
        // Opens the account settings screen.
        startActivity(SettingsIntents.manageAccountIntent(requireContext()));
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void showPhotoOrders(List<LifepicsPhotoOrder> photoOrders) {
        // A null or empty list hides the sheet and leaves the adapter contents and the sheet
        // height as they were.
        if (photoOrders == null || photoOrders.size() <= 0) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            return;
        }

        // Copies at most the first six orders; this copy feeds the height calculation below.
        List<LifepicsPhotoOrder> filteredPhotoOrders = new ArrayList<>();
        for (int i = 0; i < Math.min(6, photoOrders.size()); i++) {
            filteredPhotoOrders.add(photoOrders.get(i));
        }
        orderHistoryAdapter.setOrders(photoOrders);

        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        ViewGroup.LayoutParams layoutParams = binding.bodyLayout.getLayoutParams();
        // Height is the cell height times at most four rows, plus the drag panel height, with 0.5
        // added so the int cast rounds. For example, with 72 px cells, a 48 px panel and 10
        // orders: min(10, 6) = 6, min(6, 4) = 4, so 288 + 0.5 + 48 = 336.5, cast to 336.
        layoutParams.height = (int) ((getResources().getDimension(R.dimen.photo_order_history_cell_height) *
                Math.min(filteredPhotoOrders.size(), 4))
                + 0.5f
                + getResources().getDimension(R.dimen.photo_landing_order_history_drag_panel_height));
        binding.bodyLayout.setLayoutParams(layoutParams);

        // When the screen was opened to show history, the sheet opens fully instead of staying
        // collapsed.
        if (showHistory) {
            new Handler(Looper.getMainLooper()).post(this::expandBottomSheet);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void openOrderDetail(LifepicsPhotoOrder order) {
        // Passes the order's id, address, time, total and completion flag to the detail screen;
        // order must not be null.
        Intent intent = PhotoIntents.orderDetailIntent(requireContext(),
                order.merchantOrderID,
                order.address,
                order.timePlaced,
                order.productTotal,
                order.isComplete());
        startActivity(intent);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        PhotoFeatureComponent.PhotoFeatureComponentProvider componentProvider = null;
        PhotoFeatureComponent component = componentProvider.getComponent(getHostActivity().getApplication());
        component.component.injectFragment(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * {@inheritDoc}
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding the view model lets the layout's expressions call into it directly.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_photo_landing_auth, container, false);

        binding.setViewModel(viewModel);

        // Enable bottom sheet controls
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bodyLayout);
        // The sheet must be hideable or the STATE_HIDDEN request in showPhotoOrders could not take
        // effect.
        bottomSheetBehavior.setHideable(true);
        // Every state change, including those caused by the user dragging the sheet, is sent to
        // the view model.
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                viewModel.setLandingState(newState);
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // Not used.
            }
        });

        // The adapter's selection listener is set in onStart and cleared in onDestroy, so taps
        // reach openOrderDetail only while the fragment is started.
        orderHistoryAdapter = new PhotoOrderHistoryAdapter();
        binding.orderHistoryList.setAdapter(orderHistoryAdapter);
        binding.orderHistoryList.setLayoutManager(new LinearLayoutManager(getContext()));

        // Records the photo state and section each time the view is created.
        analyticsTracker.trackEventWithItems(TrackingFactory.createState("photo"), TrackingFactory.createSection("photo"));

        // Reads the flag stored by newInstance, false when the key is absent.
        showHistory = getArguments().getBoolean("com.selrinex.intent.extra.SHOW_HISTORY", false);

        return binding.getRoot();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDestroy() {
        // Drops the adapter's reference to this fragment before the view model is detached.
        orderHistoryAdapter.setSelectionListener(null);
        viewModel.onViewDetached();
        super.onDestroy();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, after onStart has already attached this view to the view model.
        viewModel.onViewResumed();
    }

    /**
     * Sets the state of progress indicator.
     *
     * @param on          set on to show, off to hide progress indicator.
     * @param messageRes Indicator message text.
     */
    @Override
    public void onShowProgressView(boolean on, int messageRes) {
        // Note that showProgress takes the message first and the on flag second.
        binding.progressView.showProgress(messageRes, on);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onStart() {
        super.onStart();
        // Attaches before the adapter listener is set, so a selection always finds the view model
        // already attached.
        viewModel.onViewAttached(this);
        orderHistoryAdapter.setSelectionListener(this);
    }
}

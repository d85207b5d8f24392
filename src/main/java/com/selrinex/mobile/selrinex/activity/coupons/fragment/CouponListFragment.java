package com.selrinex.mobile.selrinex.activity.coupons.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrinex.mobile.core.analytics.AnalyticsTracker;
import com.selrinex.mobile.core.models.store.StoreService2;
import com.selrinex.mobile.core.util.rxjava.RxEventBus;
import com.selrinex.mobile.digitalshopping.api.cart.CartApiImpl;
import com.selrinex.mobile.featureflag.FeatureFlagRepository;
import com.selrinex.mobile.models.Coupon;
import com.selrinex.mobile.models.CouponAd;
import com.selrinex.mobile.models.ShoppingListItem;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.persistence.AppPrefManager;
import com.selrinex.mobile.persistence.UserManager;
import com.selrinex.mobile.selrinex.activity.coupons.manager.CouponChangeManager;
import com.selrinex.mobile.selrinex.activity.coupons.model.CouponOptions;
import com.selrinex.mobile.selrinex.activity.coupons.model.CouponPage;
import com.selrinex.mobile.selrinex.activity.coupons.viewmodel.CouponViewModel;
import com.selrinex.mobile.selrinex.dagger.feature.CouponsFeatureDependencies;
import com.selrinex.mobile.selrinex.dagger.feature.CouponsFragmentComponent;
import com.selrinex.mobile.selrinex.databinding.CouponsFragmentBinding;
import com.selrinex.mobile.selrinex.managers.AppManager;
import com.selrinex.mobile.selrinex.repositories.shoppinglist.ShoppingListRepository;
import com.selrinex.mobile.serverapi.coupons.CouponsDataSource;
import com.selrinex.mobile.serverapi.rxjava.observables.coupons.GetCouponAdsCall;
import com.selrinex.mobile.utils.couponslist.CouponAction;
import com.selrinex.mobile.widget.AccountActionListener;

import dagger.hilt.android.EntryPointAccessors;

import java.util.List;

/**
 * One list of coupons (a page of the coupon tabs, or the related, search, bundle, ad, rewards and
 * personalized lists): the page's view model loads it through the coupons presenter; a row's clip
 * button clips the coupon.
 */
public class CouponListFragment extends Fragment implements CouponViewModel.ViewCallback, CouponListAdapter.Listener {

    private static final String ARG_PAGE = "com.selrinex.intent.extra.EXTRA_COUPON_ACTIVE_PAGE";
    private static final String ARG_OPTIONS = "com.selrinex.intent.extra.EXTRA_COUPON_OPTIONS";

    /**
     * A screen that shows a coupon list (the product detail screen), with the product variant it shows.
     */
    public interface Listener {
        void setSelectedVariant(int variantId);
    }

    /**
     * A screen that hosts a coupon list and takes its sign-in requests (the product detail screen).
     */
    public interface Callbacks {
        void onSignInCancelled();
    }

    /**
     * Told of each coupon that the list clipped.
     */
    public interface CouponListListener {
        void onClipCoupon(@NonNull Coupon coupon);
    }

    AnalyticsTracker analytics;
    AppManager appManager;
    AppPrefManager persistence;
    CartApiImpl shoppingCart;
    GetCouponAdsCall couponAdsCall;
    CouponChangeManager couponManager;
    CouponsDataSource couponsDataSource;
    FeatureFlagRepository featureFlags;
    RxEventBus eventBus;
    ShoppingListRepository shoppingListRepository;
    StoreService2 store;
    UserManager preferences;

    private CouponsFragmentBinding binding;
    private CouponViewModel viewModel;
    private CouponListAdapter adapter;
    @Nullable
    private CouponListListener couponListListener;

    @NonNull
    public static CouponListFragment newInstance() {
        return newInstance(CouponPage.RELATED_SHOPPING_LIST);
    }

    @NonNull
    public static CouponListFragment newInstance(@NonNull CouponPage page) {
        return newInstance(page, new CouponOptions());
    }

    @NonNull
    public static CouponListFragment newInstance(@NonNull CouponPage page, @NonNull CouponOptions options) {
        CouponListFragment fragment = new CouponListFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PAGE, page);
        args.putParcelable(ARG_OPTIONS, options);
        fragment.setArguments(args);
        return fragment;
    }

    public void setCouponListListener(@Nullable CouponListListener listener) {
        this.couponListListener = listener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        CouponsFragmentComponent.builder()
                .context(context)
                .dependencies(EntryPointAccessors.fromApplication(context, CouponsFeatureDependencies.class))
                .build()
                .injectFragment(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        CouponPage page = (CouponPage) requireArguments().getSerializable(ARG_PAGE);
        CouponOptions options = requireArguments().getParcelable(ARG_OPTIONS);
        CouponsPresenter presenter = new CouponsPresenter(eventBus, page.areAdsEnabled, shoppingListRepository,
                couponAdsCall, store, couponsDataSource);
        viewModel = CouponViewModel.create(page, appManager, preferences, featureFlags, shoppingCart, analytics,
                persistence, store, couponManager, presenter, options, null, page.name());
        binding = CouponsFragmentBinding.inflate(inflater, container, false);
        binding.setViewModel(viewModel);
        adapter = new CouponListAdapter(this);
        binding.couponsList.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        binding.couponsList.setAdapter(adapter);
        new ItemTouchHelper(new CouponSwipeUndoCallback(inflater.getContext(), R.color.legacy_red) {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // Only the coupon rows swipe (not the headers nor the special offers banner).
                CouponListAdapter.CouponListItem item = ((CouponListAdapter.CouponListViewHolder) viewHolder).getItem();
                return item != null && item.data instanceof Coupon ? makeMovementFlags(0, ItemTouchHelper.START | ItemTouchHelper.END) : 0;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                onCouponSwiped((Coupon) ((CouponListAdapter.CouponListViewHolder) viewHolder).getItem().data);
            }
        }).attachToRecyclerView(binding.couponsList);
        binding.progressView.setProgressBarListener(viewModel);
        binding.emptyText.setText(viewModel.getEmptyMessage());
        if (getActivity() instanceof AccountActionListener) {
            binding.unauthFooter.setListener((AccountActionListener) getActivity());
        }
        binding.unauthFooter.setVisibility(preferences.isLoggedIn() ? View.GONE : View.VISIBLE);
        if (page.areAdsEnabled) {
            presenter.loadAds();
        }
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        viewModel.onViewAttached(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.onViewResumed();
    }

    @Override
    public void onStop() {
        viewModel.onViewDetached();
        super.onStop();
    }

    /**
     * The pager shows this list: a list shown again reloads, so coupons clipped on the other list
     * show here.
     */
    public void updateSelection(@NonNull CouponPage page, boolean initialSelection) {
        if (!initialSelection && viewModel != null && isResumed()) {
            viewModel.markNeedsRefresh();
            viewModel.onViewResumed();
        }
    }

    /**
     * New options (a new search term) reload the list.
     */
    public void updateCouponOptions(@NonNull CouponOptions options) {
        if (viewModel != null) {
            viewModel.updateOptions(options, isResumed());
        }
    }

    @Override
    public void onClipClicked(@NonNull Coupon coupon) {
        if (!preferences.isLoggedIn()) {
            binding.unauthFooter.setVisibility(View.VISIBLE);
            return;
        }
        coupon.setClipped(true);
        adapter.updateCoupon(coupon);
        viewModel.commitAction(new CouponAction(CouponAction.CouponActionType.CLIP, coupon));
    }

    @Override
    public void showItems(List<CouponListAdapter.CouponListItem> items) {
        adapter.setItems(items);
    }

    @Override
    public void showContent() {
        binding.couponsList.setVisibility(View.VISIBLE);
    }

    @Override
    public void showShoppingList(List<ShoppingListItem> shoppingList) {
    }

    @Override
    public void showCount(int count) {
    }

    @Override
    public void showAvailableCount(int available) {
    }

    @Override
    public void showCouponClipped(@NonNull Coupon model) {
        adapter.updateCoupon(model);
        if (couponListListener != null) {
            couponListListener.onClipCoupon(model);
        }
    }

    @Override
    public void showAds(List<CouponAd> data) {
    }

    @Override
    public void showErrorResult(@StringRes int title, @StringRes int errorMessage) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext()).setMessage(errorMessage)
                .setPositiveButton(android.R.string.ok, null);
        if (title != 0) {
            builder.setTitle(title);
        }
        builder.show();
    }

    @Override
    public void showErrorMessage(@StringRes int errorMessage) {
        binding.progressView.showResourceText(errorMessage, true);
    }

    /**
     * A swiped coupon is unclipped when clipped (its row comes back unclipped, or leaves the clipped
     * list) and else hidden ("not interested": its row leaves the list).
     */
    private void onCouponSwiped(@NonNull Coupon coupon) {
        if (!preferences.isLoggedIn()) {
            binding.unauthFooter.setVisibility(View.VISIBLE);
            adapter.updateCoupon(coupon);
            return;
        }
        if (coupon.isClipped()) {
            coupon.setClipped(false);
            adapter.updateCoupon(coupon);
            viewModel.commitAction(new CouponAction(CouponAction.CouponActionType.UNCLIP, coupon));
        } else {
            viewModel.commitAction(new CouponAction(CouponAction.CouponActionType.DISMISS, coupon));
        }
    }

    @Override
    public void onActionApplied(@NonNull CouponAction result) {
    }

    @Override
    public void showCouponUpdated(@NonNull Coupon model) {
        adapter.updateCoupon(model);
    }

    @Override
    public CouponListAdapter.CouponItemRemoved removeCouponItem(@NonNull Coupon coupon) {
        return adapter.removeCoupon(coupon);
    }

    @Override
    public void onShowProgressView(boolean show, @StringRes int messageResId) {
        binding.progressView.showLoading(messageResId, show);
    }
}

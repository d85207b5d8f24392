package com.selrinex.mobile.selrinex.activity.shoppinglist.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrinex.mobile.core.analytics.AnalyticsTracker;
import com.selrinex.mobile.core.models.products.NamedProduct;
import com.selrinex.mobile.core.models.products.ProductIdentity;
import com.selrinex.mobile.core.models.store.StoreService2;
import com.selrinex.mobile.core.util.rxjava.RxEventBus;
import com.selrinex.mobile.featureflag.FeatureFlagRepository;
import com.selrinex.mobile.featurenavigation.NavigationIntentFactory;
import com.selrinex.mobile.models.Coupon;
import com.selrinex.mobile.models.ShoppingListItem;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.find.FindStoreIntents;
import com.selrinex.mobile.selrinex.activity.find.model.SearchType;
import com.selrinex.mobile.selrinex.activity.shoppinglist.ShoppingListIntents;
import com.selrinex.mobile.selrinex.activity.shoppinglist.adapter.ShoppingListAdapter;
import com.selrinex.mobile.selrinex.activity.shoppinglist.ShoppingListItemDialogFragment;
import com.selrinex.mobile.selrinex.activity.shoppinglist.adapter.SwipeTouchCallback;
import com.selrinex.mobile.selrinex.activity.shoppinglist.view.ShoppingListAddItemView;
import com.selrinex.mobile.selrinex.databinding.AuthenticatedShoppingListBinding;
import com.selrinex.mobile.selrinex.managers.AppManager;
import com.selrinex.mobile.selrinex.managers.ShoppingListManager;
import com.selrinex.mobile.selrinex.repositories.favoriteslist.FavoriteListRepository;
import com.selrinex.mobile.selrinex.repositories.shoppinglist.ShoppingListRepository;
import com.selrinex.mobile.persistence.AppPrefManager;
import com.selrinex.mobile.persistence.UserManager;
import com.selrinex.mobile.products.ProductRepository;
import com.selrinex.mobile.serverapi.coupons.CouponsDataSource;
import com.selrinex.mobile.serverapi.response.weeklyAd.WeeklyAdItem;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import timber.log.Timber;

/**
 * The signed-in shopper's list: items are added from the field at the top, checked off and on
 * with their check box, opened to edit or delete, swiped away, dragged into another order, and the checked-off ones cleared
 * from their header. An item handed over by the opening screen (a coupon, product or weekly ad
 * item) is put on the list first.
 */
public class ShoppingListFragment extends InjectableFragment implements
        ShoppingListAdapter.ShoppingListActionListener, SwipeTouchCallback.SwipeListener,
        ShoppingListAddItemView.Listener, ShoppingListItemDialogFragment.Listener {

    static final String ARG_COUPON = "com.selrinex.intent.extra.SHOPPING_LIST_COUPON";
    static final String ARG_PRODUCT = "com.selrinex.intent.extra.SHOPPING_LIST_PRODUCT";
    static final String ARG_WEEKLY_AD = "com.selrinex.intent.extra.SHOPPING_LIST_AD";

    /** Set by the component through ShoppingListFragmentMembersInjector (only the repository is read here). */
    ShoppingListRepository shoppingListRepository;
    AnalyticsTracker analytics;
    AppManager appManager;
    AppPrefManager appPrefManager;
    RxEventBus rxEventBus;
    ShoppingListManager shoppingListManager;
    CouponsDataSource coupons;
    FavoriteListRepository favoritesRepository;
    NavigationIntentFactory navigationIntentFactory;
    FeatureFlagRepository featureFlagRepository;
    ProductRepository productRepository;
    StoreService2 storeService;
    UserManager userManager;

    private AuthenticatedShoppingListBinding binding;
    private ShoppingListAdapter adapter;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /** The list; the extras of the opening intent say which item to put on it first. */
    @NonNull
    public static ShoppingListFragment newInstance(@Nullable Bundle extras) {
        ShoppingListFragment fragment = new ShoppingListFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = AuthenticatedShoppingListBinding.inflate(inflater, container, false);
        adapter = new ShoppingListAdapter(requireContext(), this);
        binding.itemList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.itemList.setAdapter(adapter);
        new ItemTouchHelper(new SwipeTouchCallback(requireContext(), this)).attachToRecyclerView(binding.itemList);
        binding.addItemView.setListener(this);
        binding.closeButton.setOnClickListener(v ->
                startActivity(ShoppingListIntents.INSTANCE.createFavoritesIntent(requireContext())));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ShoppingListItem handedOver = savedInstanceState == null ? itemFromArguments() : null;
        load(handedOver != null ? shoppingListRepository.replaceItem(handedOver) : shoppingListRepository.loadItems());
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }

    @Nullable
    private ShoppingListItem itemFromArguments() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return null;
        }
        Coupon coupon = arguments.getParcelable(ARG_COUPON);
        if (coupon != null) {
            return new ShoppingListItem(coupon);
        }
        ProductIdentity product = arguments.getParcelable(ARG_PRODUCT);
        if (product instanceof NamedProduct) {
            return new ShoppingListItem((NamedProduct) product);
        }
        WeeklyAdItem weeklyAdItem = arguments.getParcelable(ARG_WEEKLY_AD);
        return weeklyAdItem != null ? new ShoppingListItem(weeklyAdItem, 1) : null;
    }

    /** Shows the list the call answers with, or the service's error when it fails. */
    private void load(@NonNull Single<List<ShoppingListItem>> call) {
        binding.progressView.showProgress(true);
        disposables.add(call.observeOn(AndroidSchedulers.mainThread()).subscribe(this::showItems, this::showError));
    }

    private void showItems(@NonNull List<ShoppingListItem> items) {
        binding.progressView.showProgress(false);
        adapter.setItems(items);
    }

    private void showError(@NonNull Throwable error) {
        Timber.e(error);
        binding.progressView.showResourceText(R.string.shopping_list_service_unavailable, false);
    }

    @Override
    public void onAddItem(@NonNull String itemDescription) {
        ShoppingListItem item = new ShoppingListItem();
        item.itemDescription = itemDescription;
        load(shoppingListRepository.replaceItem(item));
    }

    @Override
    public void onItemToggled(@NonNull ShoppingListItem item) {
        Single<ShoppingListItem> toggle = item.isComplete
                ? shoppingListRepository.markItemUncomplete(item)
                : shoppingListRepository.markItemComplete(item);
        load(toggle.flatMap(toggled -> shoppingListRepository.loadItems()));
    }

    @Override
    public void onCompletedHeaderClick() {
        load(shoppingListRepository.clearCompletedItems());
    }

    /** Opens the item to edit, favor or delete it. */
    @Override
    public void onItemClick(@NonNull ShoppingListItem item) {
        ShoppingListItemDialogFragment.newInstance(item).show(getChildFragmentManager(), "shopping_list_item");
    }

    @Override
    public void onItemChanged(@NonNull Single<List<ShoppingListItem>> change) {
        load(change);
    }

    /** Looks the item up: coupons among the coupons, anything else among the products. */
    @Override
    public void onItemInfoClick(@NonNull ShoppingListItem item) {
        startActivity(FindStoreIntents.createSearchIntent(requireContext(),
                item.isCoupon() ? SearchType.COUPON : SearchType.PRODUCT));
    }

    @Override
    public boolean canToggleItems() {
        return true;
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        adapter.moveItem(fromPosition, toPosition);
    }

    @Override
    public void onItemSwiped(int position) {
        ShoppingListItem item = adapter.getItem(position);
        if (item != null) {
            load(shoppingListRepository.deleteItem(item));
        }
    }

    @Override
    public void onDragFinished(int newPosition) {
        ShoppingListItem item = adapter.getItem(newPosition);
        if (item != null) {
            load(shoppingListRepository.reorderItem(item, adapter.getItemAfter(newPosition)));
        }
    }
}

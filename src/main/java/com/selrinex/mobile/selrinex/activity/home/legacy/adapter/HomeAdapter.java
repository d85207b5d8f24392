/*
 * Binds the authenticated home screen's cards, a list of HomeItem view models, to data-binding
 * view holders and asks for more cards when the last one is bound. Each item's layout resource id
 * is its view type. Carousel and grid cards get a child adapter over that card's nested items.
 * updateData is the only way the list changes: it diffs the old list against the new one and
 * dispatches item-level change notifications. A FOOTER item at the end of the list is kept but
 * hidden from the count.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.adapter;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrinex.mobile.selrinex.activity.home.legacy.listener.HomeAuthenticatedAdapterListener;
import com.selrinex.mobile.selrinex.activity.home.legacy.listener.HomeItemListener;
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.AvailableCouponsHomeViewModel;
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.ClippedCouponsHomeViewModel;
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.DiscoverNewItemsViewModel;
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.FavoritesOnSaleHomeViewModel;
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.HomeItem;
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.PersonalizedShoppingListItem;
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.SavingsForYouViewModel;
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.WeeklyAdItem;
import com.selrinex.mobile.selrinex.databinding.AvailableCouponsHomeBinding;
import com.selrinex.mobile.selrinex.databinding.ClippedCouponsHomeBinding;
import com.selrinex.mobile.selrinex.databinding.DiscoverNewItemsBinding;
import com.selrinex.mobile.selrinex.databinding.FavoritesOnSaleBinding;
import com.selrinex.mobile.selrinex.databinding.PersonalizedShoppingListItemBinding;
import com.selrinex.mobile.selrinex.databinding.SavingsForYouBinding;
import com.selrinex.mobile.selrinex.databinding.WeeklyAdBinding;
import com.selrinex.mobile.utils.bindingadapter.BaseBindingAdapter2;
import com.selrinex.mobile.utils.bindingadapter.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends BaseBindingAdapter2 {
    /**
     * Holds every card in display order, including any trailing FOOTER. It starts empty and is
     * only replaced, in place, by updateData.
     */
    private final List<HomeItem> homeItemList;
    /**
     * May be null. When set, it is bound only to BANNER, SUMMARY and SPECIAL_OFFER cards.
     */
    private final HomeItemListener listener;
    /**
     * May be null. In that case binding the last visible card never asks for more cards.
     */
    private final HomeAuthenticatedAdapterListener adapterListener;

    public HomeAdapter(HomeItemListener listener, HomeAuthenticatedAdapterListener adapterListener) {
        homeItemList = new ArrayList<>();
        this.listener = listener;
        this.adapterListener = adapterListener;
    }

    /**
     * Wraps the weekly ad's nested items in a new HomeNestedAdapter, in the same way the other
     * carousel cases build theirs inline.
     */
    private HomeNestedAdapter getWeeklyAdNestedAdapter(WeeklyAdItem viewModel) {
        return new HomeNestedAdapter(viewModel.getWeeklyAdNestedItems());
    }

    @Override
    protected void bindItem(BindingViewHolder holder, int position, List payloads) {
        // Uses the visible count, not the raw list size, so a hidden trailing FOOTER does not move
        // the trigger. With the list [BANNER, SUMMARY, FOOTER], the count is 2 and binding
        // position 1 fires onFetchMoreHomeCards.
        int lastPosition = getItemCount() -1;
        if (adapterListener != null && position == lastPosition) {
            adapterListener.onFetchMoreHomeCards();
        }

        ViewDataBinding binding = holder.binding;
        // The position is always below getItemCount, so a trailing FOOTER is never read here.
        HomeItem viewModel = homeItemList.get(position);
        if (binding != null) {
            // Every non-FOOTER card gets the binding variable with id 33 set to its own view
            // model. A FOOTER placed anywhere but last would still be bound, just without that
            // variable.
            if (viewModel.getType() != HomeItem.Type.FOOTER) {
                binding.setVariable(33, viewModel);
            }
            if (listener != null && (viewModel.getType() == HomeItem.Type.BANNER || viewModel.getType() == HomeItem.Type.SUMMARY || viewModel.getType() == HomeItem.Type.SPECIAL_OFFER)){
                binding.setVariable(34, listener);
            }

            // The casts below depend on each type's layout inflating the matching binding class.
            // If they don't match, a ClassCastException is thrown. Types without a case get only
            // the variables set above.
            switch (viewModel.getType()) {
                case PERSONALIZED_FAVORITES_ON_SALE:
                    RecyclerView favoritesOnSaleRecyclerView = ((FavoritesOnSaleBinding) binding).list;
                    FavoritesOnSaleHomeViewModel favoritesOnSaleViewModel = (FavoritesOnSaleHomeViewModel) viewModel;

                    // Holders are recycled between items that share a layout, so every bind
                    // installs a new horizontal layout manager and adapter for the current item.
                    // Without this, the carousel would keep showing the previous item's products.
                    favoritesOnSaleRecyclerView.setLayoutManager(new LinearLayoutManager(holder.binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
                    favoritesOnSaleRecyclerView.setAdapter(new HomeNestedAdapter(favoritesOnSaleViewModel.getProducts()));
                    break;
                case PERSONALIZED_DISCOVER_NEW_ITEM:
                    RecyclerView discoverNewItemsRecyclerView = ((DiscoverNewItemsBinding) binding).recyclerView;
                    DiscoverNewItemsViewModel discoverNewItemsViewModel = (DiscoverNewItemsViewModel) viewModel;

                    discoverNewItemsRecyclerView.setLayoutManager(new LinearLayoutManager(holder.binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
                    discoverNewItemsRecyclerView.setAdapter(new HomeNestedAdapter(discoverNewItemsViewModel.getProducts()));
                    break;
                case CLIPPED_COUPONS:
                    RecyclerView clippedCouponsRecyclerView = ((ClippedCouponsHomeBinding) binding).couponList;
                    ClippedCouponsHomeViewModel clippedCouponsHomeViewModel = (ClippedCouponsHomeViewModel) viewModel;

                    clippedCouponsRecyclerView.setLayoutManager(new LinearLayoutManager(holder.binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
                    clippedCouponsRecyclerView.setAdapter(new HomeNestedAdapter(clippedCouponsHomeViewModel.getCoupons()));
                    break;
                case SAVINGS_FOR_YOU:
                    RecyclerView savingsForYouRecyclerView = ((SavingsForYouBinding) binding).itemsList;
                    SavingsForYouViewModel savingsForYouHomeViewModel = (SavingsForYouViewModel) viewModel;

                    savingsForYouRecyclerView.setLayoutManager(new LinearLayoutManager(holder.binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
                    savingsForYouRecyclerView.setAdapter(new HomeNestedAdapter(savingsForYouHomeViewModel.getCoupons()));
                    break;
                case WEEKLY_AD:
                    RecyclerView weeklyAdItemsList = ((WeeklyAdBinding) binding).itemsList;

                    weeklyAdItemsList.setLayoutManager(new LinearLayoutManager(holder.binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
                    weeklyAdItemsList.setAdapter(getWeeklyAdNestedAdapter((WeeklyAdItem) viewModel));
                    break;
                case PERSONALIZED_SHOPPING_LIST:
                    PersonalizedShoppingListItemBinding personalizedShoppingListItemBinding = (PersonalizedShoppingListItemBinding) binding;
                    PersonalizedShoppingListItem homeItem = (PersonalizedShoppingListItem) viewModel;

                    // The grid's Context comes from the bound root view, so the image adapter
                    // loads images in the view's own context.
                    personalizedShoppingListItemBinding.gridView.setAdapter(new HomeGridImageAdapter(homeItem.getGridItems(), holder.binding.getRoot().getContext()));
                    break;
                case AVAILABLE_COUPONS:
                    RecyclerView availableDigitalCouponsRecyclerView = ((AvailableCouponsHomeBinding) binding).recyclerView;
                    AvailableCouponsHomeViewModel availableCouponsHomeViewModel = (AvailableCouponsHomeViewModel) viewModel;

                    availableDigitalCouponsRecyclerView.setLayoutManager(new LinearLayoutManager(holder.binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
                    availableDigitalCouponsRecyclerView.setAdapter(new HomeNestedAdapter(availableCouponsHomeViewModel.getCoupons()));
                    break;
            }
        }
    }

    /**
     * @param itemType the type of home card to look for
     * @return the first item of that type, or NULL if it doesn't exist in homeItemList
     */
    @Nullable
    public HomeItem getHomeCardItem(HomeItem.Type itemType) {
        // Scans the full list, a trailing FOOTER included, and returns the first match. Later
        // items of the same type are never returned.
        for (HomeItem model : homeItemList) {
            if (model.getType() == itemType) {
                return model;
            }
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // Hides the footer only when it is the last element. For example, [A, FOOTER] gives 1,
        // [FOOTER, A] gives 2, and an empty list gives 0 without indexing.
        if (!homeItemList.isEmpty() && homeItemList.get(homeItemList.size() - 1).getType().equals(HomeItem.Type.FOOTER)) {
            return homeItemList.size() - 1;
        } else {
            return homeItemList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView reuses holders only among positions with the same view type, so each
        // distinct layout gets its own pool of holders.
        return homeItemList.get(position).getLayoutResId();
    }

    public void updateData(List<HomeItem> homeItemList) {
        // The diff compares the current contents with the new list, and detectMoves is true so
        // reordered cards animate as moves. It must run before the clear below, while the old
        // items are still there.
        HomeDiffUtilCallback diffCallback = new HomeDiffUtilCallback(this.homeItemList, homeItemList);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback, true);
        // The argument shadows the field. Callers must pass a different list object, because
        // clearing the field would also empty an argument that is the same list.
        this.homeItemList.clear();
        this.homeItemList.addAll(homeItemList);
        // Dispatching happens after the swap, so any rebinds it triggers read the new items.
        diffResult.dispatchUpdatesTo(this);
    }
}

/*
 * Shows a store header followed by one selectable row per weekly ad publication. updateData
 * rebuilds the rows, and bindItem gives each row binding its view model and the shared
 * WeeklyAdViewListener. Each row's layoutId serves as its view type.
 */
package com.selrinex.mobile.weeklyad.adapters;

import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.core.models.store.StoreService2;
import com.selrinex.mobile.core.models.weeklyad.WeeklyAdPublication;
import com.selrinex.mobile.utils.bindingadapter.BaseBindingAdapter2;
import com.selrinex.mobile.utils.bindingadapter.BindingViewHolder;
import com.selrinex.mobile.weeklyad.listeners.WeeklyAdViewListener;
import com.selrinex.mobile.weeklyad.viewmodel.WeeklyAdRowViewModel;
import com.selrinex.mobile.weeklyad.viewmodel.WeeklyAdSelectionItemViewModel;
import com.selrinex.mobile.weeklyad.viewmodel.WeeklyAdStoreHeaderViewModel;

import java.util.ArrayList;
import java.util.List;

public class WeeklyAdListAdapter extends BaseBindingAdapter2 {
  /**
   * Empty until updateData runs; after that, position 0 is always the store header and
   * publications start at position 1.
   */
  private final ArrayList<WeeklyAdRowViewModel> items;

  private final StoreService2 store;

  private final WeeklyAdViewListener listener;

  public WeeklyAdListAdapter(StoreService2 store, WeeklyAdViewListener listener) {
    this.listener = listener;
    this.store = store;
    this.items = new ArrayList<>();
  }

  @Override
  protected void bindItem(BindingViewHolder holder, int position, List payloads) {
    ViewDataBinding binding = holder.binding;
    if (binding != null) {
      // 8126480: view model variable, 8126481: listener variable
      binding.setVariable(8126480, this.items.get(position));
      binding.setVariable(8126481, listener);
      // Applies the variables immediately so a recycled row shows the new publication at once.
      binding.executePendingBindings();
    }
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public int getItemViewType(int position) {
    return items.get(position).layoutId;
  }


  /**
   * An empty cards list still produces one row, the store header.
   */
  public void updateData(List<WeeklyAdPublication> cards) {
    items.clear();

    // The address is read from store on each call, so a changed address appears only after the
    // next updateData.
    items.add(new WeeklyAdStoreHeaderViewModel(store.getStoreAddress()));

    for (WeeklyAdPublication card : cards) {
      items.add(new WeeklyAdSelectionItemViewModel(card));
    }
    notifyDataSetChanged();
  }
}

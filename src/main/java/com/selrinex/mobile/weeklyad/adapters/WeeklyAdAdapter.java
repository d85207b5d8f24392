/*
 * Turns a flat list of WeeklyAdItem models into RecyclerView rows grouped under category headers.
 * updateData rebuilds the items list: it inserts a WeeklyAdHeaderViewModel whenever the category
 * changes and chains the headers' CategoryItem objects together. bindItem then hands each entry
 * and the one listener to its row binding. The same list answers the count, the view type and
 * getDecorationAt, so positions agree across them, and notifyAdBlocksChanged refreshes matching
 * rows in place without rebuilding.
 */
package com.selrinex.mobile.weeklyad.adapters;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.serverapi.response.weeklyAd.WeeklyAdItem;
import com.selrinex.mobile.utils.bindingadapter.BindingViewHolder;
import com.selrinex.mobile.utils.bindingadapter.DecoratedBindingAdapter;
import com.selrinex.mobile.weeklyad.listeners.WeeklyAdItemListener;
import com.selrinex.mobile.weeklyad.viewmodel.WeeklyAdHeaderViewModel;
import com.selrinex.mobile.weeklyad.viewmodel.WeeklyAdListItemViewModel;
import com.selrinex.mobile.widget.decorations.model.CategoryItem;
import com.selrinex.mobile.widget.decorations.model.DecorationModel;

import java.util.ArrayList;
import java.util.List;

public class WeeklyAdAdapter extends DecoratedBindingAdapter {
  /**
   * Headers and ad entries in display order, indexed directly by every position-based method. Here
   * it is only changed in updateData, which then calls notifyDataSetChanged.
   */
  protected final ArrayList<DecorationModel> items;
  private WeeklyAdItemListener listener;

  public WeeklyAdAdapter(WeeklyAdItemListener listener) {
    this.listener = listener;
    this.items = new ArrayList<>();
  }

  @Override
  protected void bindItem(BindingViewHolder holder, int position, List payloads) {
    // The decoration model is set on the holder even when the row has no data binding.
    holder.setDecorationModel(items.get(position));
    ViewDataBinding binding = holder.binding;
    if (binding != null) {
      // 8126480: view model variable, 8126481: listener variable
      binding.setVariable(8126480, items.get(position));
      binding.setVariable(8126481, listener);
      // Applies the new variables now rather than on the next frame, so a recycled row does not
      // show the previous entry's values.
      binding.executePendingBindings();
    }
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public int getItemViewType(int position) {
    // The layout resource id doubles as the view type, so headers and items get separate view
    // pools.
    return items.get(position).layoutId;
  }

  @Override
  public DecorationModel getDecorationAt(int position) {
    return items.get(position);
  }

  @Override
  public int getItemType(Object item) {
    // Returns the position of the first entry whose data equals item, or -1 for a null item or no
    // match.
    if (item != null) {
      for (int i = 0; i < items.size(); i++) {
        if (items.get(i).data.equals(item)) {
          return i;
        }
      }
    }
    return -1;
  }

  /**
   * For each block, marks the first non-header row with the same ad block id as changed. Blocks
   * with no matching row are skipped, and each block costs one linear scan.
   */
  public void notifyAdBlocksChanged(List<WeeklyAdItem> blocks) {
    for (WeeklyAdItem block : blocks) {
      for (int i = 0; i < items.size(); i++) {
        if (items.get(i).isHeader()) {
          continue;
        }
        if (block.getAdBlockId() == ((WeeklyAdListItemViewModel) items.get(i)).getItem().getAdBlockId()) {
          notifyItemChanged(i);
          break;
        }
      }
    }
  }

  /**
   * Categories are grouped by adjacency, not sorted. Models in categories A, A, B, A yield header
   * A, two items, header B, one item, then a second header A and one item.
   */
  public void updateData(@NonNull List<WeeklyAdItem> itemViewModels) {
    items.clear();

    String previousCategory = null;
    CategoryItem header = null;
    for (WeeklyAdItem model : itemViewModels) {
      if (previousCategory == null || !previousCategory.equals(model.getCategory())) {
        previousCategory = model.getCategory();
        header = new CategoryItem(previousCategory);
        items.add(new WeeklyAdHeaderViewModel(header));
      }
      // Each item keeps the CategoryItem of the header above it.
      items.add(new WeeklyAdListItemViewModel(header, model));
    }

    // link each category header to the one following it
    CategoryItem next = null;
    // Walking backwards, each header gets the next header's CategoryItem and the last header gets
    // null. With headers A, B, C: A links to B, B to C, and C to null.
    for (int i = items.size() - 1; i >= 0; i--) {
      DecorationModel model = items.get(i);
      if (model.isHeader()) {
        ((CategoryItem) (model.data)).setNext(next);
        next = (CategoryItem) (model.data);
      }
    }

    // A full refresh, since every position may have moved.
    notifyDataSetChanged();
  }
}

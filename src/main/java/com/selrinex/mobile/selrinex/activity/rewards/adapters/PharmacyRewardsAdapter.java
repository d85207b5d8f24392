/*
 * Shows a pharmacy rewards list as a header row, a redemption note row and one row per reward,
 * each backed by a view model in items. setRewards rebuilds items and calls notifyDataSetChanged;
 * until it runs the list is empty, since the constructor stores only the listener. Each item's
 * view type is the hash of its ViewType enum constant, which onCreateViewHolder matches to pick a
 * layout, and onBindViewHolder hands the item, listener and binding to that layout.
 */
package com.selrinex.mobile.selrinex.activity.rewards.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.rewards.listeners.PharmacyRewardBindingListener;
import com.selrinex.mobile.selrinex.activity.rewards.model.PharmacyReward;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.pharmacy.PharmacyHeaderViewModel;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.pharmacy.PharmacyItemViewModel;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.pharmacy.PharmacyRewardViewModel;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.pharmacy.RedemptionTextViewModel;

import java.util.ArrayList;
import java.util.List;

public class PharmacyRewardsAdapter extends RecyclerView.Adapter<PharmacyRewardsAdapter.PharmacyViewHolder> {

  /**
   * Keeps the row's data binding and whether it is the header row; the binding stays null when
   * built with shouldBind false.
   */
  public static class PharmacyViewHolder extends RecyclerView.ViewHolder {
    private boolean isHeader;
    private ViewDataBinding binding;

    public PharmacyViewHolder(View itemView, boolean isHeader) {
        this(itemView, isHeader, true);
    }

    public PharmacyViewHolder(View itemView, boolean isHeader, boolean shouldBind) {
        super(itemView);
        if (shouldBind) {
            binding = DataBindingUtil.bind(itemView);
        }
        this.isHeader = isHeader;
    }

    /**
     * Returns null when the row's layout has no view with the credits earned id.
     */
    @Nullable
    public View getCreditsView() {
        return itemView.findViewById(R.id.credits_earned);
    }

    public boolean isHeader() {
        return isHeader;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
  }

  private PharmacyRewardBindingListener listener;
  /**
   * Once setRewards has run: header at 0, redemption note at 1, then the rewards in input order.
   */
  private ArrayList<PharmacyItemViewModel> items = new ArrayList<>();

  public PharmacyRewardsAdapter(PharmacyHeaderViewModel header, List<PharmacyReward> rewards, PharmacyRewardBindingListener listener) {
    this.listener = listener;
    setHasStableIds(true);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public long getItemId(int position) {
    return items.get(position).hashCode();
  }

  @Override
  public int getItemViewType(int position) {
    // An enum constant's hashCode is fixed within one process, so this always equals the value
    // onCreateViewHolder compares against.
    return items.get(position).getViewType().hashCode();
  }

  @Override
  public void onBindViewHolder(PharmacyViewHolder holder, int position) {
    ViewDataBinding binding = holder.getBinding();

    // Rows built with shouldBind false have no binding and are left as inflated.
    if (null != binding) {
      // data binding variable ids for the item, the listener and the binding itself
      binding.setVariable(33, items.get(position));
      binding.setVariable(34, listener);
      binding.setVariable(4, binding);
      binding.executePendingBindings();
    }
  }

  @NonNull
  @Override
  public PharmacyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View v;
    if (viewType == PharmacyItemViewModel.ViewType.HEADER.hashCode()) {
      v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_pharmacy_header, parent, false);
      return new PharmacyViewHolder(v, true);
    } else if (viewType == PharmacyItemViewModel.ViewType.REDEMPTION_TEXT.hashCode()) {
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_pharmacy_redemption_text, parent, false);
        return new PharmacyViewHolder(v, false);
    }
    // Any view type other than header or redemption text falls through to the reward item layout.
    v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_pharmacy_item, parent, false);
    return new PharmacyViewHolder(v, false);
  }

  public void setRewards(PharmacyHeaderViewModel header, List<PharmacyReward> rewards) {

    items.clear();

    items.add(header);

    // Set when any reward is already clipped or another one is; the redemption note model receives
    // it.
    boolean atLeastOneClipped = false;
    for (PharmacyReward reward : rewards) {
      items.add(new PharmacyRewardViewModel(reward));
      if (reward.getClippableType() == PharmacyReward.ClippableType.ANOTHER_ALREADY_CLIPPED
          || reward.getClippableType() == PharmacyReward.ClippableType.ALREADY_CLIPPED) {
            atLeastOneClipped = true;
      }
    }

    // Inserted after the loop so the flag covers every reward, and at index 1 so it sits between
    // header and rewards; a header with three rewards becomes header, note, r1, r2, r3.
    items.add(1, new RedemptionTextViewModel(atLeastOneClipped));

    notifyDataSetChanged();
  }
}

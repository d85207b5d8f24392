/*
 * Binds a list of reward view models into RecyclerView rows, every row using the expired reward
 * card layout; the base adapter supplies holders whose binding is typed to that layout.
 */
package com.selrinex.mobile.selrinex.activity.rewards.adapters;

import androidx.annotation.NonNull;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.databinding.RewardsBinding3;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.RewardViewModel;
import com.selrinex.mobile.utils.bindingadapter.BaseBindingAdapter2;
import com.selrinex.mobile.utils.bindingadapter.BindingViewHolder;

import java.util.List;

public class ExpiredRewardAdapter extends BaseBindingAdapter2<RewardsBinding3> {

    /**
     * Held by reference, not copied, so a caller that changes this list must notify the adapter
     * itself.
     */
    private final List<RewardViewModel> items;

    public ExpiredRewardAdapter(@NonNull List<RewardViewModel> items) {
        super();
        this.items = items;
    }

    @Override
    protected void bindItem(BindingViewHolder<RewardsBinding3> holder, int position, List<Object> payloads) {
        holder.binding.setViewModel(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.view_expired_reward_card;
    }
}

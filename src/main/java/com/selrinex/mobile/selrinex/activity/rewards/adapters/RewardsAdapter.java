/*
 * Backs a rewards screen that shows one of three pages, available, earned or in progress, as a
 * single list of view models. Each set method clears items, fills it from the given rewards, adds
 * or removes pharmacy and MCC program entries, appends page footer models when anything was added,
 * marks loaded and calls notifyDataSetChanged. Smaller edits such as removeReward or
 * insertPharmacyProgram change items in place and notify only the affected row when asked. Rows
 * bind item, listener and binding to the layout named by each item's layoutId.
 */
package com.selrinex.mobile.selrinex.activity.rewards.adapters;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.rewards.listeners.RewardsClickListener;
import com.selrinex.mobile.selrinex.activity.rewards.model.AvailableReward;
import com.selrinex.mobile.selrinex.activity.rewards.model.BaseReward;
import com.selrinex.mobile.selrinex.activity.rewards.model.EarnedReward;
import com.selrinex.mobile.selrinex.activity.rewards.model.InProgressReward;
import com.selrinex.mobile.selrinex.activity.rewards.model.MccProgram;
import com.selrinex.mobile.selrinex.activity.rewards.model.PharmacyProgram;
import com.selrinex.mobile.selrinex.activity.rewards.model.RewardPage;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.AvailableRewardViewModel;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.EarnedRewardItem;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.EarnedRewardViewModel;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.PharmacyProgramItem;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.PharmacyProgramViewModel;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.PharmacyProgramViewModel2;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.RewardItem;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.RewardViewModel;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.RewardsViewModel;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.RewardSummaryViewModel;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.RewardsViewModel2;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.meijercreditcard.AvailableMccViewModel;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.meijercreditcard.InProgressMccViewModel;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.meijercreditcard.MccProgramViewModel;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.meijercreditcard.PurgatoryMccViewModel;
import com.selrinex.mobile.utils.bindingadapter.BaseBindingAdapter2;
import com.selrinex.mobile.utils.bindingadapter.BindingViewHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RewardsAdapter extends BaseBindingAdapter2 {
  /**
   * Public and mutated in place by the set and remove methods; code that changes it from outside
   * must notify the adapter.
   */
  public final List<PharmacyProgramViewModel2> items = new ArrayList<>();
  private RewardsClickListener listener;
  public boolean loaded; // true once items have been set

  public RewardsAdapter(RewardsClickListener listener) {
    super();
    this.listener = listener;
    setHasStableIds(true);
  }

  /**
   * Adds the MCC placeholder only when no item of MCC_PROGRAM type is already present.
   */
  private void addMccPlaceholder() {
    for (PharmacyProgramViewModel2 item : items) {
      if (item.getType() == PharmacyProgramViewModel2.RewardItemType.MCC_PROGRAM) {
        return;
      }
    }

    // doesn't look like there is one yet, add a placeholder
    items.add(new AvailableMccViewModel());
  }

  /**
   * Adds a pharmacy placeholder only when no PHARMACY_PROGRAM item is already present.
   */
  private void addPharmacyPlaceholder(@NonNull PharmacyProgram program) {
    for (PharmacyProgramViewModel2 item : items) {
      if (item.getType() == PharmacyProgramViewModel2.RewardItemType.PHARMACY_PROGRAM) {
        return;
      }
    }

    // looks like it isn't there, add a placeholder
    items.add(new PharmacyProgramItem(program));
  }

  /**
   * The holder's binding belongs to the layout returned by getItemViewType for this position.
   */
  @Override
  protected void bindItem(BindingViewHolder holder, int position, List list) {
    PharmacyProgramViewModel2 item = items.get(position);
    ViewDataBinding binding = holder.binding;
    // data binding variable ids for the item, the listener and the binding itself
    binding.setVariable(33, item);
    binding.setVariable(34, listener);
    binding.setVariable(4, binding);
    binding.executePendingBindings();
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  /**
   * Reward rows use their offer id, so the same offer keeps its id across rebuilds; earned section
   * headers use their own hashCode, and every other row uses its type's hashCode, which stays
   * unique only while each such type appears at most once.
   */
  @Override
  public long getItemId(int position) {
    PharmacyProgramViewModel2 item = items.get(position);
    if (item.getType().category == PharmacyProgramViewModel2.RewardItemType.REWARD) {
      RewardItem rewardItem = (RewardItem) item;
      return rewardItem.getReward().getSelrinexOfferId();
    } else if (item.getType() == PharmacyProgramViewModel2.RewardItemType.EARNED_REWARDS_SECTION_HEADER) {
      return item.hashCode();
    } else {
      return item.getType().hashCode();
    }
  }

  @Override
  public int getItemViewType(int position) {
    // The item's layout resource id doubles as its view type.
    return items.get(position).layoutId;
  }

  public void clearItems() {
    items.clear();
    loaded = false;
    notifyDataSetChanged();
  }

  /**
   * Removes only the first item of the type; with notify false the caller must refresh the view
   * itself, as the set methods do through notifyDataSetChanged.
   */
  private void removeItemsOfType(PharmacyProgramViewModel2.RewardItemType type, boolean notify) {
    for (int i = 0; i < items.size(); i++) {
      PharmacyProgramViewModel2 v = items.get(i);
      if (v.getType() == type) {
        items.remove(i);
        if (notify) {
          notifyItemRemoved(i);
        }

        // assume there's only one of any type, break out of the loop now
        break;
      }
    }
  }

  public void removeMccProgram(boolean notify) {
    removeItemsOfType(PharmacyProgramViewModel2.RewardItemType.MCC_PROGRAM, notify);
  }

  /**
   * Matches reward rows by offer id, removes the first match and notifies that position; returns
   * false when no reward row has that id.
   */
  public boolean removeReward(BaseReward reward) {
    for (int i = 0; i < items.size(); i++) {
      PharmacyProgramViewModel2 vm = items.get(i);
      if (vm.getType().category == PharmacyProgramViewModel2.RewardItemType.REWARD) {
        RewardItem ri = (RewardItem) vm;
        if (ri.getReward().getSelrinexOfferId() == reward.getSelrinexOfferId()) {
          items.remove(i);
          notifyItemRemoved(i);
          return true;
        }
      }
    }

    return false;
  }

  /**
   * Removes without notifying; its only caller follows with notifyDataSetChanged.
   */
  private void removePharmacyPlaceholder() {
    for (int i = 0; i < items.size(); i++) {
      PharmacyProgramViewModel2 item = items.get(i);
      if (item.getType() == PharmacyProgramViewModel2.RewardItemType.PHARMACY_PROGRAM) {
        items.remove(i);
        break;
      }
    }
  }

  /**
   * Also writes autostartEnabled into each passed reward. With two rewards, a program and hasMcc
   * false, and neither reward model of a program type, items become reward, reward, pharmacy
   * placeholder, MCC placeholder, page footer.
   */
  public void setAvailableRewards(@NonNull List<AvailableReward> available, boolean autostartEnabled, PharmacyProgram program, boolean hasMcc) {
    items.clear();

    for (AvailableReward ar : available) {
      ar.setAutoStartEnabled(autostartEnabled);
      items.add(new AvailableRewardViewModel(ar));
    }

    if (program != null) {
      addPharmacyPlaceholder(program);
    } else {
      removePharmacyPlaceholder();
    }

    if (!hasMcc) {
      addMccPlaceholder();
    } else {
      removeMccProgram(false);
    }

    // With no rewards, no program and hasMcc true the list stays empty, gets no footer and still
    // counts as loaded.
    if (items.size() != 0) {
      items.add(new RewardsViewModel2(RewardPage.AVAILABLE));
    }

    loaded = true;
    notifyDataSetChanged();
  }

  /**
   * Lays out a redeemed summary, the redeemed rewards, an expired summary flagged true and the
   * expired rewards; two redeemed and one expired give six rows with the footer.
   */
  public void setEarnedRewards(@NonNull List<EarnedReward> redeemed, @NonNull List<EarnedReward> expired) {
    items.clear();
    items.add(new RewardSummaryViewModel(redeemed, false));

    for (EarnedReward r : redeemed) {
      items.add(new EarnedRewardViewModel(r));
    }

    items.add(new RewardSummaryViewModel(expired, true));
    for (EarnedReward r : expired) {
      items.add(new EarnedRewardItem(r));
    }

    // Both summaries are added even for empty lists, so the footer is always appended here.
    if (items.size() != 0) {
      items.add(new RewardsViewModel2(RewardPage.EARNED));
    }

    loaded = true;
    notifyDataSetChanged();
  }

  /**
   * inProgress may be null or empty; MCC and pharmacy entries are still placed, and the two footer
   * models follow only when the list is not empty.
   */
  public void setInProgressRewards(List<InProgressReward> inProgress, PharmacyProgram program, MccProgram mccProgram, Date originDate) {
    items.clear();
    boolean hasTotalBasket = false;

    if (inProgress != null && !inProgress.isEmpty()) {
      for (InProgressReward pr : inProgress) {
        items.add(new RewardViewModel(pr));

        if (pr.isTotalBasket()) {
          hasTotalBasket = true;
        }
      }
    }

    // The MCC entry goes in first so insertPharmacyProgram can see it while choosing its position.
    insertMccProgram(mccProgram, hasTotalBasket);
    insertPharmacyProgram(program, false);

    if (items.size() != 0) {
      items.add(new RewardsViewModel2(RewardPage.IN_PROGRESS));
      items.add(new RewardsViewModel(originDate));
    }

    loaded = true;
    notifyDataSetChanged();
  }

  /**
   * Does nothing unless the enrollment status says to show it in progress; enrolled programs get
   * the in-progress model, any other shown status the purgatory model. Neither the removal nor the
   * insert notifies, so callers outside the set methods must notify.
   */
  public void insertMccProgram(MccProgram mccProgram, boolean hasTotalBasket) {
    if (mccProgram != null && mccProgram.getEnrollmentStatus().shouldShowInProgress()) {
      MccProgramViewModel mccitem = (mccProgram.getEnrollmentStatus() == MccProgram.EnrollmentStatus.ENROLLED) ? new InProgressMccViewModel(mccProgram) : new PurgatoryMccViewModel(mccProgram);

      removeMccProgram(false);
      // hasTotalBasket true means at least one reward row exists, so index 1 is always in range.
      items.add((hasTotalBasket) ? 1 : 0, mccitem);
    }
  }

  public void insertPharmacyProgram(PharmacyProgram program, boolean notify) {
    if (program != null) {
      // remove any existing pharmacy program so we don't end up with duplicates
      removeItemsOfType(PharmacyProgramViewModel2.RewardItemType.PHARMACY_PROGRAM, notify);

      // by default, add the pharmacy program at the end
      int insertionIx = items.size();

      // Only the first two items in the list are allowed to be other than the pharmacy program.
      // The Selrinex Credit Card program and any 'actively doing shopping that will auto-apply once a part of the total basket' reward.
      if (program.getCredits() >= 1 || program.getEarnRequirement().getProgress() >= 1) {
        // Promoted programs skip MCC and total-basket rows in the first two slots: with MCC,
        // total-basket reward, r3 the index is 2; with r1, r2 it is 0; with only an MCC row it is
        // min(2, 1) = 1.
        insertionIx = Math.min(2, items.size());
        for (int i = 0; i < items.size(); i++) {
          if (i >= 2) {
            break;
          }

          // The cast relies on in-progress reward rows being RewardViewModel instances, as
          // setInProgressRewards builds them.
          if (
              items.get(i).getType() == PharmacyProgramViewModel2.RewardItemType.MCC_PROGRAM ||
              (items.get(i).getType() == PharmacyProgramViewModel2.RewardItemType.IN_PROGRESS_REWARD && ((RewardViewModel)items.get(i)).isTotalBasket())
          ) {
            continue;
          }

          insertionIx = i;
          break;
        }
      }

      items.add(insertionIx, new PharmacyProgramViewModel(program));
      if (notify) {
        notifyItemInserted(insertionIx);
      }
    }
  }
}

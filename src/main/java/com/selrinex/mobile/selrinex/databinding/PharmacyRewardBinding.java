/*
 * Binds a pharmacy rewards header to a PharmacyHeaderViewModel. setPharmacyViewModel, or
 * setVariable with id 33, stores the model, marks bit 0x1 dirty and schedules a rebind.
 * executeBindings then writes the model's credits text and credits-earned text into two text
 * views, building the second with the root view's context. The toolbar, help button, list,
 * progress view and credits container are only captured and handed to the superclass.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public class PharmacyRewardBinding extends PharmacyActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 are skipped because the two credit text views carry expressions and are found
    // by their binding tags. Slot 0 is the root, so this table runs from 3 to 7, giving an array
    // size of 8.
    sViewsWithIds.put(R.id.app_bar, 3);
    sViewsWithIds.put(R.id.help_icon, 4);
    sViewsWithIds.put(R.id.app_bar_credits_earned, 5);
    sViewsWithIds.put(R.id.rx_reward_list, 6);
    sViewsWithIds.put(R.id.progress_view, 7);
  }

  @NonNull
  private final CoordinatorLayout mboundView0;

  public PharmacyRewardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private PharmacyRewardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.Toolbar) bindings[3]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.widget.ImageButton) bindings[4]
      , (com.selrinex.mobile.widget.ProgressView) bindings[7]
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      );
    this.creditsTitleText.setTag(null);
    this.creditsTitleTextDesc.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidate bit; 0x1 belongs to the view model.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (33 == variableId) {
      setPharmacyViewModel((com.selrinex.mobile.selrinex.activity.rewards.viewmodel.pharmacy.PharmacyHeaderViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPharmacyViewModel(@Nullable com.selrinex.mobile.selrinex.activity.rewards.viewmodel.pharmacy.PharmacyHeaderViewModel PharmacyViewModel) {
    this.pharmacyViewModel = PharmacyViewModel;
    synchronized(this) {
        // OR keeps a pending full-invalidate bit set.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String pharmacyViewModelCreditsText = null;
    java.lang.String pharmacyViewModelCreditsEarnedText = null;
    com.selrinex.mobile.selrinex.activity.rewards.viewmodel.pharmacy.PharmacyHeaderViewModel pharmacyViewModel = this.pharmacyViewModel;

    // Mask 0x3 runs on either a new view model or a full invalidate. With a null view model both
    // strings stay null and are written as null text.
    if ((dirtyFlags & 0x3L) != 0) {



        if (pharmacyViewModel != null) {
            // read pharmacyViewModel.getCreditsText()
            pharmacyViewModelCreditsText = pharmacyViewModel.getCreditsText();
            // read pharmacyViewModel.getCreditsEarnedText(getRoot().getContext())
            pharmacyViewModelCreditsEarnedText = pharmacyViewModel.getCreditsEarnedText(getRoot().getContext());
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Uses the same mask as the read phase, so views are written only when their values were
        // recomputed.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditsTitleText, pharmacyViewModelCreditsText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditsTitleTextDesc, pharmacyViewModelCreditsEarnedText);
    }
  }
  /**
   * Every bit is set at start; invalidateAll in the constructor narrows it to 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): pharmacyViewModel
      flag 1 (0x2L): null
    flag mapping end*/
}

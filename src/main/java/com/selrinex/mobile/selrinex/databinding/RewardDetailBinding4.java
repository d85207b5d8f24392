/*
 * Fills the reward detail screen from one EarnedRewardViewModel. Setting it through setViewModel,
 * or through setVariable with id 18, marks bit 0x1 and requests a rebind, and executeBindings then
 * copies its texts, logo URL and a visibility value into five views. Bit 0x2, set by
 * invalidateAll, also marks the balance and value texts as accessibility headings. That step needs
 * no view model, so it runs only after invalidateAll. The constructor maps twelve slots, passes
 * eleven to the superclass, keeps the root coordinator layout, and clears the binding tags before
 * the first rebind.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrinex.mobile.core.base.ui.AccessibilityBindings;
import com.selrinex.mobile.core.design.ImageViewBindings;
import com.selrinex.mobile.selrinex.R;

public class RewardDetailBinding4 extends RewardsBinding6 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIds;

  static {
    // Views found by id get slots 7 to 11. Slot 0 is the root, and slots 1 to 6 hold the six views
    // whose tags are cleared in the constructor.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.app_bar, 7);
    viewIds.put(R.id.app_bar_extension, 8);
    viewIds.put(R.id.reward_card, 9);
    viewIds.put(R.id.reward_terms_container, 10);
    viewIds.put(R.id.reward_terms_layout, 11);
  }
  // views
  @NonNull
  private final CoordinatorLayout coordinatorLayout;

  public RewardDetailBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array length of 12 is the highest slot index, 11, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIds));
  }
  private RewardDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
        , (android.view.View) bindings[8]
        , (com.google.android.material.card.MaterialCardView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (com.google.android.material.card.MaterialCardView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    // The root coordinator layout is kept only in this class, because the superclass does not
    // receive slot 0.
    this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    this.titleText.setTag(null);
    this.logoImage.setTag(null);
    this.balanceText.setTag(null);
    this.labelText.setTag(null);
    this.valueText.setTag(null);
    this.detailText.setTag(null);
    // Links the root view to this binding. invalidateAll then sets bit 0x2, so the first pass also
    // applies the heading flags.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0x2 rather than adding it. Because the 0x3 mask in executeBindings includes
        // this bit, a full pass also rewrites every view-model value.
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
    // Only variable id 18 is handled, and any other id returns false with the variable ignored. An
    // object of another type makes the cast throw ClassCastException.
    if (18 == variableId) {
      setViewModel((com.selrinex.mobile.selrinex.activity.rewards.viewmodel.EarnedRewardViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.selrinex.mobile.selrinex.activity.rewards.viewmodel.EarnedRewardViewModel ViewModel) {
    // A null view model is accepted. executeBindings then writes null texts, a null image URL and
    // visibility 0, which is View.VISIBLE.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property 18 before requesting the rebind, so the new value is already
    // stored when they read it.
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, changes inside the view model never cause a rebind by
    // themselves; only setViewModel and invalidateAll do.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so a setViewModel arriving while the views are
      // being updated sets a fresh bit and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelLabel = null;
    java.lang.String viewModelLogoImageUrl = null;
    java.lang.CharSequence viewModelTitle = null;
    java.lang.String viewModelValue = null;
    int viewModelVisibleIfNoValue = 0;
    java.lang.String viewModelDetailText = null;
    // Reads the field once into a local, so one pass uses a single view model even if it is
    // replaced in the meantime.
    com.selrinex.mobile.selrinex.activity.rewards.viewmodel.EarnedRewardViewModel viewModel = mViewModel;
    android.content.Context androidxDatabindingViewDataBindingGetRootRootContext = null;

    // 0x3 covers both a new view model (0x1) and a full invalidation (0x2). For example, flags of
    // 0x2 alone still reread every value.
    if ((dirtyFlags & 0x3L) != 0) {



        // When viewModel is null every read is skipped, leaving each local at its null or 0
        // default.
        if (viewModel != null) {
          // read viewModel.label
          viewModelLabel = viewModel.i();
          // read viewModel.logoImageUrl
          viewModelLogoImageUrl = viewModel.f();
          // read viewModel.title
          viewModelTitle = viewModel.c();
          // read viewModel.value
          viewModelValue = viewModel.j();
          // read viewModel.visibleIfNoValue
          viewModelVisibleIfNoValue = viewModel.k();
        }
        // read androidx.databinding.ViewDataBinding.getRoot().getContext()
        androidxDatabindingViewDataBindingGetRootRootContext = getRoot().getContext();
        // The detail text is the only value that needs a Context, and it takes that Context from
        // the root view.
        if (viewModel != null) {
          // read viewModel.detailText(androidx.databinding.ViewDataBinding.getRoot().getContext())
          viewModelDetailText = viewModel.e(androidxDatabindingViewDataBindingGetRootRootContext);
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.detailText, viewModelDetailText);
      // The int goes straight to setVisibility, so it has to be one of the View visibility
      // constants.
      this.detailText.setVisibility(viewModelVisibleIfNoValue);
      TextViewBindingAdapter.setText(this.labelText, viewModelLabel);
      ImageViewBindings.loadImage(this.logoImage, viewModelLogoImageUrl);
      TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
      TextViewBindingAdapter.setText(this.valueText, viewModelValue);
    }
    // The heading flags depend on no variable, so they are applied only when bit 0x2 is set, not
    // on every view-model change.
    if ((dirtyFlags & 0x2L) != 0) {
      AccessibilityBindings.setAccessibilityHeading(this.balanceText, true);
      AccessibilityBindings.setAccessibilityHeading(this.valueText, true);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

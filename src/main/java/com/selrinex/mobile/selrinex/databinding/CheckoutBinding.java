/*
 * Connects the checkout layout's views and four included sub-layout bindings to the fields of its
 * superclass, and keeps a bit set of pending changes. The constructor maps the view tree into a
 * 20-slot array, hands the slots to the superclass, registers the included bindings and schedules
 * the first rebind. Invalidation, pending checks, the lifecycle owner and binding execution are
 * each passed on to the four included bindings after this binding handles its own flags. Bits 0x1
 * to 0x8 each mark a change in one included binding, and 0x10 marks a full invalidation.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selrinex.mobile.selrinex.R;

public class CheckoutBinding extends ActivityCheckoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIds;

  static {
    // Sizes the table for 20 slots. Includes inside the view at slot 1 go to slot 3, and includes
    // inside slot 2 go to slots 4, 5 and 6, in the order listed.
    includedLayouts = new ViewDataBinding.IncludedLayouts(20);
    includedLayouts.setIncludes(1, 
      new String[] {"view_progress_indicator"},
      new int[] {3},
      new int[] {R.layout.view_progress_indicator});
    includedLayouts.setIncludes(2, 
      new String[] {"checkout_section_fulfillment_details", "checkout_section_payment_details", "summary_tables"},
      new int[] {4, 5, 6},
      new int[] {R.layout.checkout_section_fulfillment_details,
        R.layout.checkout_section_payment_details,
        R.layout.summary_tables});
    // Views found by resource id rather than by binding tag are given the fixed slots 7 to 19, and
    // mapBindings uses this table to place them.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.toolbar, 7);
    viewIds.put(R.id.checkout_items_list, 8);
    viewIds.put(R.id.checkout_summary_title, 9);
    viewIds.put(R.id.button_container, 10);
    viewIds.put(R.id.place_order_button, 11);
    viewIds.put(R.id.checkout_progress_view, 12);
    viewIds.put(R.id.progress_bar, 13);
    viewIds.put(R.id.progress_animation, 14);
    viewIds.put(R.id.progress_text, 15);
    viewIds.put(R.id.progress_text2, 16);
    viewIds.put(R.id.progress_secondary_text, 17);
    viewIds.put(R.id.progress_secondary_text2, 18);
    viewIds.put(R.id.progress_retry_button, 19);
  }
  // views
  @NonNull
  private final CoordinatorLayout rootLayout3;
  @NonNull
  private final LinearLayout progressContainer;

  /**
   * mapBindings fills a 20-element array whose slot 0 is the root layout. The private constructor
   * reads the slots by index, so the indexes used here, in viewIds and in includedLayouts must all
   * agree.
   */
  public CheckoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includedLayouts, viewIds));
  }
  private CheckoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the local field count, one for each included binding that onFieldChange tracks. The
    // argument order follows the superclass constructor, not the slot numbers.
    super(bindingComponent, root, 4
        , (android.widget.FrameLayout) bindings[10]
        , (com.selrinex.mobile.selrinex.databinding.SummaryTablesBinding) bindings[6]
        , (androidx.core.widget.NestedScrollView) bindings[8]
        , (com.selrinex.mobile.widget.ProgressView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (com.google.android.material.button.MaterialButton) bindings[11]
        , (com.airbnb.lottie.LottieAnimationView) bindings[14]
        , (androidx.core.widget.ContentLoadingProgressBar) bindings[13]
        , (com.selrinex.mobile.selrinex.databinding.ProgressIndicatorBinding) bindings[3]
        , (android.widget.Button) bindings[19]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (com.selrinex.mobile.selrinex.databinding.CheckoutSectionFulfillmentDetailsBinding) bindings[4]
        , (com.selrinex.mobile.selrinex.databinding.CheckoutSectionPaymentDetailsBinding) bindings[5]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
        );
    // Registers each included binding as contained by this one, so a rebind that it requests is
    // routed up to this binding.
    setContainedBinding(this.progressIndicatorSection);
    // Clearing the tags removes the markers that were used to locate these views during mapping.
    this.checkoutScreen.setTag(null);
    this.rootLayout3 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.rootLayout3.setTag(null);
    this.progressContainer = (android.widget.LinearLayout) bindings[2];
    this.progressContainer.setTag(null);
    setContainedBinding(this.cartSummary);
    setContainedBinding(this.sectionFulfillmentDetails);
    setContainedBinding(this.totalsSection);
    // setRootTag links the root view to this binding. invalidateAll must run after the included
    // bindings are in place, because it calls into all four of them.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Replaces the flags with the full-invalidation bit 0x10 rather than OR-ing it in. The
    // included bindings are invalidated outside the lock.
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    cartSummary.invalidateAll();
    sectionFulfillmentDetails.invalidateAll();
    totalsSection.invalidateAll();
    progressIndicatorSection.invalidateAll();
    // Schedules executeBindings for a later frame instead of running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks this binding's own flags under the lock first, then each included binding in turn. It
    // returns true at the first one with work pending, and false only when all five are clean.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (cartSummary.hasPendingBindings()) {
        return true;
    }
    if (sectionFulfillmentDetails.hasPendingBindings()) {
        return true;
    }
    if (totalsSection.hasPendingBindings()) {
        return true;
    }
    if (progressIndicatorSection.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * Sets the owner on this binding and then on each of the four included bindings, so LiveData
   * observed by any of them follows the same lifecycle.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    cartSummary.setLifecycleOwner(lifecycleOwner);
    sectionFulfillmentDetails.setLifecycleOwner(lifecycleOwner);
    totalsSection.setLifecycleOwner(lifecycleOwner);
    progressIndicatorSection.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes a change by local field id, 0 to 3, to the handler for that included binding. Any
    // other id returns false and marks nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeSummaryContent((com.selrinex.mobile.selrinex.databinding.SummaryTablesBinding) object, fieldId);
      case 1 :
        return onChangeCheckoutHeader((com.selrinex.mobile.selrinex.databinding.ProgressIndicatorBinding) object, fieldId);
      case 2 :
        return onChangeTotalsSection((com.selrinex.mobile.selrinex.databinding.CheckoutSectionPaymentDetailsBinding) object, fieldId);
      case 3 :
        return onChangePromoSection((com.selrinex.mobile.selrinex.databinding.CheckoutSectionFulfillmentDetailsBinding) object, fieldId);
    }
    return false;
  }
  /**
   * A change with fieldId 0, meaning the whole object changed, sets bit 0x1 and returns true, so
   * the base class requests a rebind; any other field id is ignored. The three handlers below
   * follow the same rule with bits 0x2, 0x4 and 0x8.
   */
  private boolean onChangeSummaryContent(com.selrinex.mobile.selrinex.databinding.SummaryTablesBinding SummaryContent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCheckoutHeader(com.selrinex.mobile.selrinex.databinding.ProgressIndicatorBinding CheckoutHeader, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTotalsSection(com.selrinex.mobile.selrinex.databinding.CheckoutSectionPaymentDetailsBinding TotalsSection, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePromoSection(com.selrinex.mobile.selrinex.databinding.CheckoutSectionFulfillmentDetailsBinding PromoSection, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Drops all dirty bits together and sets no view of this layout directly. executeBindingsOn
    // then runs each included binding's pending bindings right away, in the order listed.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(this.cartSummary);
    ViewDataBinding.executeBindingsOn(this.sectionFulfillmentDetails);
    ViewDataBinding.executeBindingsOn(this.totalsSection);
    ViewDataBinding.executeBindingsOn(this.progressIndicatorSection);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

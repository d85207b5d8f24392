package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.selrinex.mobile.core.design.widget.calloutview.CalloutView;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.checkout.fulfillmentslots.StickyNestedScrollView;
import com.selrinex.mobile.widget.ProgressView;

/**
 * Binding of activity_fulfillment_slots: the views are found by id and its sections (header, days title, early
 * delivery) are bound on their containers; no variables. The layout has no dual list section (actionBarBinding).
 */
public class FulfillmentSlotsBindingImpl extends FulfillmentSlotsBinding {

  public FulfillmentSlotsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (AppBarLayout) root.findViewById(R.id.app_bar_layout),
        new DaysHeader(bindingComponent, root.findViewById(R.id.header_section)),
        (LinearLayout) root.findViewById(R.id.slots_container),
        (MaterialButton) root.findViewById(R.id.continue_button),
        (ProgressIndicatorBinding) DataBindingUtil.bind(root.findViewById(R.id.progress_indicator_section)),
        (ProgressView) root.findViewById(R.id.progress_view),
        (RecyclerView) root.findViewById(R.id.slots_list),
        new EarlyDelivery(bindingComponent, root.findViewById(R.id.time_slots_early_delivery_section)),
        new Header(bindingComponent, root.findViewById(R.id.time_slots_header_section)),
        (StickyNestedScrollView) root.findViewById(R.id.scroll_view),
        null,
        (RecyclerView) root.findViewById(R.id.summary_list),
        (MaterialToolbar) root.findViewById(R.id.toolbar));
    setRootTag(root);
  }

  @Override public void invalidateAll() { }
  @Override public boolean hasPendingBindings() { return false; }
  @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() { }

  private static final class DaysHeader extends ConstraintImageTextBinding {
    DaysHeader(DataBindingComponent component, View root) {
      super(component, root, 0, (ConstraintLayout) root.findViewById(R.id.current_selection_section),
          null, (TextView) root.findViewById(R.id.days_section_tv));
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
  }

  private static final class EarlyDelivery extends CheckBoxRowBinding {
    EarlyDelivery(DataBindingComponent component, View root) {
      super(component, root, 0, null, (MaterialCheckBox) root.findViewById(R.id.early_delivery_switch), null, null, null);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
  }

  private static final class Header extends CalloutBinding {
    Header(DataBindingComponent component, View root) {
      super(component, root, 0, (TextView) root.findViewById(R.id.callout_title),
          (CalloutView) root.findViewById(R.id.callout_view));
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
  }
}

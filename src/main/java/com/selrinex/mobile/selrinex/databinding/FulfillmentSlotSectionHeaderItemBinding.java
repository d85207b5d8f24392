/*
 * Gives typed access to an existing fulfillment slot section header row, exposing its title and
 * value text views. bind casts whatever the base bind returns for
 * fulfillment_slot_section_header_item.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public abstract class FulfillmentSlotSectionHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView sectionHeaderTitleTv;

  @NonNull
  public final TextView sectionHeaderValueTv;

  protected FulfillmentSlotSectionHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView sectionHeaderTitleTv, TextView sectionHeaderValueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionHeaderTitleTv = sectionHeaderTitleTv;
    this.sectionHeaderValueTv = sectionHeaderValueTv;
  }

  /**
   * This class has no inflate, so use this for a view inflated elsewhere; it supplies the default
   * component.
   */
  public static FulfillmentSlotSectionHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FulfillmentSlotSectionHeaderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (FulfillmentSlotSectionHeaderItemBinding)bind(component, view, R.layout.fulfillment_slot_section_header_item);
  }
}

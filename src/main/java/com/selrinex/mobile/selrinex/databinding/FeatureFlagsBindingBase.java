package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.settings.debug.FeatureFlagListItemView;

/**
 * View holder for R.layout.activity_debug_options: a title, 33 flag rows, save and reset buttons,
 * and a toolbar.
 */
public abstract class FeatureFlagsBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final FeatureFlagListItemView flagItem1;

  @NonNull
  public final FeatureFlagListItemView flagItem2;

  @NonNull
  public final FeatureFlagListItemView flagItem3;

  @NonNull
  public final FeatureFlagListItemView flagItem4;

  @NonNull
  public final FeatureFlagListItemView flagItem5;

  @NonNull
  public final FeatureFlagListItemView flagItem6;

  @NonNull
  public final FeatureFlagListItemView flagItem7;

  @NonNull
  public final FeatureFlagListItemView flagItem8;

  @NonNull
  public final FeatureFlagListItemView flagItem9;

  @NonNull
  public final FeatureFlagListItemView flagItem10;

  @NonNull
  public final FeatureFlagListItemView flagItem11;

  @NonNull
  public final FeatureFlagListItemView flagItem12;

  @NonNull
  public final FeatureFlagListItemView flagItem13;

  @NonNull
  public final FeatureFlagListItemView flagItem14;

  @NonNull
  public final FeatureFlagListItemView flagItem15;

  @NonNull
  public final FeatureFlagListItemView flagItem16;

  @NonNull
  public final FeatureFlagListItemView flagItem17;

  @NonNull
  public final FeatureFlagListItemView flagItem18;

  @NonNull
  public final FeatureFlagListItemView flagItem19;

  @NonNull
  public final FeatureFlagListItemView flagItem20;

  @NonNull
  public final FeatureFlagListItemView flagItem21;

  @NonNull
  public final FeatureFlagListItemView flagItem22;

  @NonNull
  public final FeatureFlagListItemView flagItem23;

  @NonNull
  public final FeatureFlagListItemView flagItem24;

  @NonNull
  public final FeatureFlagListItemView flagItem25;

  @NonNull
  public final FeatureFlagListItemView flagItem26;

  @NonNull
  public final FeatureFlagListItemView flagItem27;

  @NonNull
  public final FeatureFlagListItemView flagItem28;

  @NonNull
  public final FeatureFlagListItemView flagItem29;

  @NonNull
  public final FeatureFlagListItemView flagItem30;

  @NonNull
  public final FeatureFlagListItemView flagItem31;

  @NonNull
  public final FeatureFlagListItemView flagItem32;

  @NonNull
  public final FeatureFlagListItemView flagItem33;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final MaterialButton resetButton;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Argument order is the contract with the concrete subclass. All 33 flag items share
   * FeatureFlagListItemView, so shifting one position would bind every later field to the wrong
   * row without any compile error. Adding or removing a row changes this signature and every call
   * to it.
   */
  protected FeatureFlagsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, FeatureFlagListItemView flagItem1, FeatureFlagListItemView flagItem2,
      FeatureFlagListItemView flagItem3, FeatureFlagListItemView flagItem4,
      FeatureFlagListItemView flagItem5, FeatureFlagListItemView flagItem6,
      FeatureFlagListItemView flagItem7, FeatureFlagListItemView flagItem8,
      FeatureFlagListItemView flagItem9, FeatureFlagListItemView flagItem10,
      FeatureFlagListItemView flagItem11, FeatureFlagListItemView flagItem12,
      FeatureFlagListItemView flagItem13, FeatureFlagListItemView flagItem14,
      FeatureFlagListItemView flagItem15, FeatureFlagListItemView flagItem16,
      FeatureFlagListItemView flagItem17, FeatureFlagListItemView flagItem18,
      FeatureFlagListItemView flagItem19, FeatureFlagListItemView flagItem20,
      FeatureFlagListItemView flagItem21, FeatureFlagListItemView flagItem22,
      FeatureFlagListItemView flagItem23, FeatureFlagListItemView flagItem24,
      FeatureFlagListItemView flagItem25, FeatureFlagListItemView flagItem26,
      FeatureFlagListItemView flagItem27, FeatureFlagListItemView flagItem28,
      FeatureFlagListItemView flagItem29, FeatureFlagListItemView flagItem30,
      FeatureFlagListItemView flagItem31, FeatureFlagListItemView flagItem32,
      FeatureFlagListItemView flagItem33, MaterialButton saveButton, MaterialButton resetButton,
      MaterialToolbar toolbar) {
    // The local field count passed on tells the base class how many observable fields the subclass
    // will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.flagItem1 = flagItem1;
    this.flagItem2 = flagItem2;
    this.flagItem3 = flagItem3;
    this.flagItem4 = flagItem4;
    this.flagItem5 = flagItem5;
    this.flagItem6 = flagItem6;
    this.flagItem7 = flagItem7;
    this.flagItem8 = flagItem8;
    this.flagItem9 = flagItem9;
    this.flagItem10 = flagItem10;
    this.flagItem11 = flagItem11;
    this.flagItem12 = flagItem12;
    this.flagItem13 = flagItem13;
    this.flagItem14 = flagItem14;
    this.flagItem15 = flagItem15;
    this.flagItem16 = flagItem16;
    this.flagItem17 = flagItem17;
    this.flagItem18 = flagItem18;
    this.flagItem19 = flagItem19;
    this.flagItem20 = flagItem20;
    this.flagItem21 = flagItem21;
    this.flagItem22 = flagItem22;
    this.flagItem23 = flagItem23;
    this.flagItem24 = flagItem24;
    this.flagItem25 = flagItem25;
    this.flagItem26 = flagItem26;
    this.flagItem27 = flagItem27;
    this.flagItem28 = flagItem28;
    this.flagItem29 = flagItem29;
    this.flagItem30 = flagItem30;
    this.flagItem31 = flagItem31;
    this.flagItem32 = flagItem32;
    this.flagItem33 = flagItem33;
    this.saveButton = saveButton;
    this.resetButton = resetButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FeatureFlagsBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeatureFlagsBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned unattached, because the parent is null and attachToRoot is false. The
    // caller must place it in a container.
    return ViewDataBinding.<FeatureFlagsBindingBase>inflateInternal(inflater, R.layout.activity_debug_options, null, false, component);
  }
}

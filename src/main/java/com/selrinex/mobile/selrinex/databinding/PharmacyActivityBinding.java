/*
 * Gives typed references to views of a pharmacy screen and one @Bindable PharmacyHeaderViewModel.
 * A concrete subclass reads that model when binding, and it is changed through
 * setPharmacyViewModel.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.pharmacy.PharmacyHeaderViewModel;
import com.selrinex.mobile.widget.ProgressView;

public abstract class PharmacyActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final RecyclerView itemList;

  /**
   * This starts as null and is reached only by the subclass through this protected field.
   */
  @Bindable
  protected PharmacyHeaderViewModel mPharmacyViewModel;

  /**
   * The toolbar parameter is accepted but not stored; the six other views are kept in final
   * fields.
   */
  protected PharmacyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, LinearLayout contentLayout, TextView titleText, TextView subtitleText,
      ImageButton menuButton, ProgressView progressView, RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.menuButton = menuButton;
    this.progressView = progressView;
    this.itemList = itemList;
  }

  /**
   * Null is allowed by the annotation; what the subclass then shows is not defined here.
   */
  public abstract void setPharmacyViewModel(@Nullable PharmacyHeaderViewModel pharmacyViewModel);
}

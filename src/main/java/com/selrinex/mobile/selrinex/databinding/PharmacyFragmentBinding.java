/*
 * An abstract base for a binding with no views of its own; it holds a bindable
 * RedemptionTextViewModel for subclasses and passes its arguments to ViewDataBinding.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.pharmacy.RedemptionTextViewModel;

public abstract class PharmacyFragmentBinding extends ViewDataBinding {
  @Bindable
  protected RedemptionTextViewModel viewModel;

  protected PharmacyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

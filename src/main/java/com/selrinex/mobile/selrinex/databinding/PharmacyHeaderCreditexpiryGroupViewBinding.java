package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.pharmacy.CreditGroupViewModel;

/**
 * Binding of pharmacy_header_creditexpiry_group_view: the expiring credits' header row, bound to a
 * CreditGroupViewModel (count, label, expanded state).
 */
public abstract class PharmacyHeaderCreditexpiryGroupViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView labelText;

  @Bindable
  protected CreditGroupViewModel mViewModel;

  protected PharmacyHeaderCreditexpiryGroupViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView countText, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.labelText = labelText;
  }

  public abstract void setViewModel(@Nullable CreditGroupViewModel viewModel);
}

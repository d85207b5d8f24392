/*
 * Holds the create-account entry screen's scroll view and an included footer-button binding as
 * final fields, each set once by the protected constructor.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.enrollment.view.CreateAccountEntryForm;

public abstract class CreateAccountEntryBinding extends ViewDataBinding {
  @NonNull
  public final IncludeFooterButtonBinding entryForm;

  @NonNull
  public final ScrollView scrollView;

  protected CreateAccountEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CreateAccountEntryForm contentLayout, TextView titleText,
      IncludeFooterButtonBinding buttonContainer, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    // entryForm holds the nested binding passed as buttonContainer, so it gives the included
    // footer layout's binding, not the CreateAccountEntryForm view. contentLayout and titleText
    // are not stored.
    this.entryForm = buttonContainer;
    this.scrollView = scrollView;
  }
}

/*
 * Abstract binding base whose constructor forwards the binding component, root view and
 * observed-field count to ViewDataBinding.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.enrollment.view.NewProfileEntryForm;

public abstract class NewProfileEntryFormBinding extends ViewDataBinding {

  protected NewProfileEntryFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewProfileEntryForm newProfileForm) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

/*
 * Declares a binding for the profile entry form layout with no view fields or variables; the two
 * inflate methods create it. The shorter one supplies the default binding component and defers to
 * the longer one, which inflates the view_new_enrollment_profile_entry_form resource and returns
 * its binding.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public abstract class EnrollmentProfileEntryFormBinding2 extends ViewDataBinding {
  protected EnrollmentProfileEntryFormBinding2(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EnrollmentProfileEntryFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnrollmentProfileEntryFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is also added to root.
    return ViewDataBinding.<EnrollmentProfileEntryFormBinding2>inflateInternal(inflater, R.layout.view_new_enrollment_profile_entry_form, root, attachToRoot, component);
  }
}

/*
 * Holds typed references to the views of the birthday_spinner_view layout: a text label, three
 * Spinner widgets and a LinearLayout container. A caller gets an instance from one of the inflate
 * methods, which builds the view tree and fills every final field once, then reads the fields
 * directly instead of calling findViewById.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public abstract class BirthdaySpinnerViewBinding extends ViewDataBinding {
  @NonNull
  public final Spinner firstSpinner;
  @NonNull
  public final TextView label;
  @NonNull
  public final Spinner secondSpinner;
  @NonNull
  public final Spinner thirdSpinner;
  @NonNull
  public final LinearLayout container;

  /**
   * Stores each view handed in by the subclass; the fields are final, so they point at the same
   * widgets for the binding's whole life.
   */
  protected BirthdaySpinnerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner firstSpinner, TextView label, Spinner secondSpinner, Spinner thirdSpinner,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstSpinner = firstSpinner;
    this.label = label;
    this.secondSpinner = secondSpinner;
    this.thirdSpinner = thirdSpinner;
    this.container = container;
  }

  /**
   * Uses the default binding component, so it gives the same result as calling the four-argument
   * form with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static BirthdaySpinnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BirthdaySpinnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned root view itself, as with LayoutInflater.inflate.
    return ViewDataBinding.<BirthdaySpinnerViewBinding>inflateInternal(inflater, R.layout.birthday_spinner_view, root, attachToRoot, component);
  }
}

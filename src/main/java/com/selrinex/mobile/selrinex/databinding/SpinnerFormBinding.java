/*
 * Abstract holder for a form row made of an EditText and a Spinner; subclasses supply both views
 * to the constructor, which stores them as final fields for callers to use.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SpinnerFormBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final Spinner spinner;

  protected SpinnerFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, Spinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.spinner = spinner;
  }
}

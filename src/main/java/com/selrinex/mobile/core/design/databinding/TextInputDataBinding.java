/*
 * Declares the data-binding base type for the text input layout, holding its two edit texts and
 * the enhanced layout view as final fields. A concrete subclass supplies the constructor
 * arguments. The static bind methods ask the data-binding library for the binding that matches the
 * layout id and cast the result to this type.
 */
package com.selrinex.mobile.core.design.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.selrinex.mobile.core.design.R;
import com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView;

public abstract class TextInputDataBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText firstTextInput;

  @NonNull
  public final EnhancedTextInputLayoutView layoutView;

  @NonNull
  public final TextInputEditText secondTextInput;

  protected TextInputDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText firstTextInput, EnhancedTextInputLayoutView layoutView,
      TextInputEditText secondTextInput, EnhancedTextInputLayoutView rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTextInput = firstTextInput;
    this.layoutView = layoutView;
    this.secondTextInput = secondTextInput;
  }

  public static TextInputDataBinding bind(@NonNull View view) {
    // Passes the app-wide default binding component held by DataBindingUtil, which is null when
    // none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextInputDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the binding produced for text_input_data_layout is a
    // TextInputDataBinding.
    return (TextInputDataBinding)bind(component, view, R.layout.text_input_data_layout);
  }
}

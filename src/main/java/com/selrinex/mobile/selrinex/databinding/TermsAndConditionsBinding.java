/*
 * Abstract binding for a terms and conditions screen that keeps only the accept button and the
 * toolbar as fields. inflate uses the activity_text_messages_terms_and_conditions layout with the
 * default component. The app bar, the divider and the body text passed to the constructor are not
 * stored, so code that needs the body text has to look it up from the root view.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.selrinex.mobile.selrinex.R;

public abstract class TermsAndConditionsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final MaterialToolbar toolbar;

  protected TermsAndConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, View divider, MaterialButton acceptButton, MaterialTextView bodyText,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public static TermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TermsAndConditionsBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned binding's root stands alone until the caller adds
    // it.
    return ViewDataBinding.<TermsAndConditionsBinding>inflateInternal(inflater, R.layout.activity_text_messages_terms_and_conditions, null, false, component);
  }
}

/*
 * Inflates fragment_self_remediation_enter_store_information and exposes its store information
 * input as enterStoreEditText, along with its label. The short inflate passes DataBindingUtil's
 * default component to the long one.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.ForcedKeyboardEditText;

public abstract class SelfRemediationEnterStoreInformationBinding extends ViewDataBinding {
  @NonNull
  public final ForcedKeyboardEditText enterStoreEditText;

  @NonNull
  public final TextView label;

  protected SelfRemediationEnterStoreInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ForcedKeyboardEditText storeInformationInput, ImageView locationIcon,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor parameter is called storeInformationInput, but the field is
    // enterStoreEditText; both refer to the same ForcedKeyboardEditText.
    this.enterStoreEditText = storeInformationInput;
    this.label = label;
  }

  @NonNull
  public static SelfRemediationEnterStoreInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and attachToRoot then has nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelfRemediationEnterStoreInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The type argument makes the result this binding, so no cast is needed.
    return ViewDataBinding.<SelfRemediationEnterStoreInformationBinding>inflateInternal(inflater, R.layout.fragment_self_remediation_enter_store_information, root, attachToRoot, component);
  }
}

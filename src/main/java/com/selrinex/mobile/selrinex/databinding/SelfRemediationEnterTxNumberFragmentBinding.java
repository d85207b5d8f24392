/*
 * Inflates the self-remediation layout for entering a tx number and exposes its
 * ForcedKeyboardEditText and a hint text. The three-argument inflate adds DataBindingUtil's
 * default component and delegates to the four-argument form. That form inflates
 * R.layout.fragment_self_remediation_enter_tx_number through inflateInternal.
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

public abstract class SelfRemediationEnterTxNumberFragmentBinding extends ViewDataBinding {

  @NonNull
  public final ForcedKeyboardEditText enterTxEditText;

  @NonNull
  public final TextView hintText;

  protected SelfRemediationEnterTxNumberFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ForcedKeyboardEditText txNumberEditText, ImageView constraintLayout,
      TextView successTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    // enterTxEditText holds the view passed as txNumberEditText.
    this.enterTxEditText = txNumberEditText;
    // hintText holds the TextView passed as successTextView.
    this.hintText = successTextView;
  }

  @NonNull
  public static SelfRemediationEnterTxNumberFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was set with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelfRemediationEnterTxNumberFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Follows LayoutInflater rules: the view is added to root only when root is non-null and
    // attachToRoot is true.
    return ViewDataBinding.<SelfRemediationEnterTxNumberFragmentBinding>inflateInternal(inflater, R.layout.fragment_self_remediation_enter_tx_number, root, attachToRoot, component);
  }
}

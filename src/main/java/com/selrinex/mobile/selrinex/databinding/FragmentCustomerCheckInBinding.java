/*
 * Binds the customer check-in fragment, exposing the submit button, progress view, first-name and
 * parking-spot inputs, and the check-in and suggestion lists. The fragment obtains it from
 * inflate, which inflates fragment_customer_check_in, and then reads the fields. The
 * three-argument inflate adds the default binding component and forwards to the four-argument
 * form, so both produce the same view tree. Only the six views held in fields are reachable
 * through the binding.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.ProgressView;

public abstract class FragmentCustomerCheckInBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final TextInputEditText firstNameInput;

  @NonNull
  public final TextInputEditText tieCustomerParkingSpot;

  @NonNull
  public final RecyclerView checkInList;

  @NonNull
  public final RecyclerView suggestionList;

  /**
   * The constructor takes the views in layout order and keeps six of them; the others are not
   * stored, so reaching them from the binding means finding them on the root view.
   */
  protected FragmentCustomerCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, NestedScrollView rootLayout, ProgressView progressView,
      TextInputEditText firstNameInput, TextInputEditText tieCustomerParkingSpot,
      EnhancedTextInputLayoutView firstNameInputLayout,
      EnhancedTextInputLayoutView lastNameInputLayout, TextView newNameTitle, TextView newNameSubtitle,
      TextView newCheckInTitle, TextView newCheckInSubtitle, RecyclerView checkInList,
      TextView addTitle, TextView viewMyCheckInButton, RecyclerView suggestionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.progressView = progressView;
    this.firstNameInput = firstNameInput;
    this.tieCustomerParkingSpot = tieCustomerParkingSpot;
    this.checkInList = checkInList;
    this.suggestionList = suggestionList;
  }

  /**
   * For a fragment, attachToParent is normally false, since the fragment machinery adds the
   * returned root to its container; the parent is then used only for layout parameters.
   */
  @NonNull
  public static FragmentCustomerCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component may be null when none was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing a different layout id would hand back views whose types might not match the fields,
    // so the id is fixed to fragment_customer_check_in.
    return ViewDataBinding.<FragmentCustomerCheckInBinding>inflateInternal(inflater, R.layout.fragment_customer_check_in, parent, attachToParent, component);
  }
}

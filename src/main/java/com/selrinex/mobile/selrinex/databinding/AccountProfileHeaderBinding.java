/*
 * Holds direct references to the widgets of the account profile header layout and creates that
 * layout through the data binding library. The inflate overloads are the entry points that produce
 * an instance. The constructor receives each widget and stores it once in a final field, and
 * callers then reach the views only through these fields.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public abstract class AccountProfileHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView memberNumber;

  @NonNull
  public final TextView profileHeaderUserGreeting;

  @NonNull
  public final TextView profileHeaderHomeStore;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Parameters arrive in layout order and carry layout names. The name argument is stored as
   * profileHeaderUserGreeting and the phone argument as profileHeaderHomeStore, so match by these
   * pairs when editing.
   */
  protected AccountProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageButton closeButton, TextView name, TextView email, TextView phone,
      TextView memberNumber) {
    // The super call must come first. It records the binding component, the root view and the
    // number of observed local fields that ViewDataBinding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.closeButton = closeButton;
    this.profileHeaderUserGreeting = name;
    this.email = email;
    this.profileHeaderHomeStore = phone;
    this.memberNumber = memberNumber;
  }

  @NonNull
  public static AccountProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default binding component. That component is null unless one
    // was registered through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_account_profile_header and casts the result to this type. With attachToRoot
    // true the new view is added to root. A null root means the layout's own root layout params
    // are not resolved against any parent.
    return ViewDataBinding.<AccountProfileHeaderBinding>inflateInternal(inflater, R.layout.view_account_profile_header, root, attachToRoot, component);
  }
}

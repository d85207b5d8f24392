/*
 * Inflates the opt-in welcome view from R.layout.view_opt_in_welcome and keeps its close button
 * and title as final fields. The three-argument inflate passes DataBindingUtil's default component
 * to the four-argument one, which calls ViewDataBinding.inflateInternal. A subclass reached that
 * way calls the protected constructor.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.selrinex.mobile.selrinex.R;

public abstract class OptInWelcomeBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * Only closeButton and titleText are stored. The two opt-in rows, the content layout and the
   * other texts must be found through the root view.
   */
  protected OptInWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, LinearLayout offersOptIn, LinearLayout sellersOptIn,
      LinearLayout contentLayout, MaterialTextView judgementsDisqualifier,
      MaterialTextView titleText, MaterialTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.titleText = titleText;
  }

  @NonNull
  public static OptInWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers without a custom binding component use this overload, since the four-argument one is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OptInWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree whose root layout parameters are
    // not applied yet.
    return ViewDataBinding.<OptInWelcomeBinding>inflateInternal(inflater, R.layout.view_opt_in_welcome, root, attachToRoot, component);
  }
}

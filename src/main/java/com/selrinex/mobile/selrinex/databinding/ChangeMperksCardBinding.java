/*
 * Gives typed access to the card view and progress view of the
 * activity_settings_change_mperks_card layout. Callers inflate it with no parent, read mperksCard
 * and progressView, and place the returned root view themselves.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.settings.view.ChangeMperksCardView;
import com.selrinex.mobile.widget.ProgressView;

public abstract class ChangeMperksCardBinding extends ViewDataBinding {
  @NonNull
  public final ChangeMperksCardView mperksCard;
  @NonNull
  public final ProgressView progressView;

  /**
   * The toolbar and scroll view are passed in alongside the other views, but only the card and the
   * progress view are kept as fields.
   */
  protected ChangeMperksCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar toolbar, ChangeMperksCardView mperksCard, ProgressView progressView,
      NestedScrollView nestedScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mperksCard = mperksCard;
    this.progressView = progressView;
  }

  @NonNull
  public static ChangeMperksCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, matching the two-argument form called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangeMperksCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false means the root gets no parent layout parameters, and
    // nothing attaches it until the caller does.
    return ViewDataBinding.<ChangeMperksCardBinding>inflateInternal(inflater, R.layout.activity_settings_change_mperks_card, null, false, component);
  }
}

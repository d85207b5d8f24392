/*
 * Exposes the views of the activity_substitution_preference_form layout that callers act on: a
 * save button, a progress view, the RecyclerView of items and the toolbar. Callers inflate it with
 * no parent, place the root, fill recyclerView with an adapter and wire saveButton and toolbar
 * navigation.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.ProgressView;

public abstract class SubstitutionPreferenceFormBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton saveButton;
  @NonNull
  public final ProgressView progressView;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Receives ten views in order but keeps four. The app bar, the header and footer backgrounds,
   * the empty placeholder, the empty list text and the scroll view are not reachable through this
   * binding.
   */
  protected SubstitutionPreferenceFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, View headerBackground, View footerBackground,
      MaterialButton saveButton, ProgressView progressView, LinearLayout emptySubstitutionPlaceholder,
      MaterialTextView emptyItemList, NestedScrollView nestedScrollView, RecyclerView recyclerView,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SubstitutionPreferenceFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, like the two-argument form called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubstitutionPreferenceFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach, so the caller decides where the root view
    // goes.
    return ViewDataBinding.<SubstitutionPreferenceFormBinding>inflateInternal(inflater, R.layout.activity_substitution_preference_form, null, false, component);
  }
}

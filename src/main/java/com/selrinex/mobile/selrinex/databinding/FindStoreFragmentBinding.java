/*
 * Exposes the views of the fragment_find_store layout: a header icon, title and action button, a
 * progress view, the store ListView, an overlay with a spinner and close icon, a search input, and
 * two nested bindings for the search bar and the empty state. The inflate methods build the tree
 * and fill all twelve fields once. Code that drives the screen then switches between list,
 * overlay, progress and empty state through these references.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.ProgressView;

public abstract class FindStoreFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;
  @NonNull
  public final TextView title;
  @NonNull
  public final Button actionButton;
  @NonNull
  public final RelativeLayout container;
  @NonNull
  public final ProgressView progressView;
  @NonNull
  public final ListView listView;
  @NonNull
  public final RelativeLayout overlay;
  @NonNull
  public final ProgressBar spinnerProgress;
  @NonNull
  public final ImageView closeIcon;
  /**
   * Binding of an included layout, so views inside the search bar are reached through this
   * object's own fields and not directly from this class.
   */
  @NonNull
  public final CardTitleBinding searchBar;
  @NonNull
  public final EditText searchInput;
  /**
   * Also the binding of an included layout; its views are reached through this object.
   */
  @NonNull
  public final EmptyStateBinding emptyState;

  /**
   * Receives every view of the layout in order; the item list, location container and shop list
   * card are accepted but not kept as fields.
   */
  protected FindStoreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title, Button actionButton,
      RelativeLayout container, ProgressView progressView,
      FragmentContainerView itemList, ListView listView,
      LinearLayout locationContainer, CardView shoplistCard,
      RelativeLayout overlay, ProgressBar spinnerProgress, ImageView closeIcon,
      CardTitleBinding searchBar, EditText searchInput, EmptyStateBinding emptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.actionButton = actionButton;
    this.container = container;
    this.progressView = progressView;
    this.listView = listView;
    this.overlay = overlay;
    this.spinnerProgress = spinnerProgress;
    this.closeIcon = closeIcon;
    this.searchBar = searchBar;
    this.searchInput = searchInput;
    this.emptyState = emptyState;
  }

  @NonNull
  public static FindStoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, giving the same result as the four-argument form called
    // with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FindStoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the caller adds the
    // returned root view, which is the usual case for a fragment's view creation.
    return ViewDataBinding.<FindStoreFragmentBinding>inflateInternal(inflater, R.layout.fragment_find_store, root, attachToRoot, component);
  }
}
